/*
 * Immediate-mode EORA: getOperand fetches the byte through getIMM8Operand, and
 * EoraAbstract.execute combines it with A.
 */
package com.selnonor.sim11;

public class EoraImm  extends EoraAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.IMM8;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getIMM8Operand();
	}

}
