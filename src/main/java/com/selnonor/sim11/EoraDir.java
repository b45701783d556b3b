/*
 * Direct-mode EORA: getOperand fetches the byte through getDIR8Operand, and EoraAbstract.execute
 * combines it with A.
 */
package com.selnonor.sim11;

public class EoraDir  extends EoraAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.DIR8;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getDIR8Operand();
	}

}
