/*
 * IY-indexed EORB: getOperand fetches the byte through getIY8Operand, and EorbAbstract.execute
 * combines it with B.
 */
package com.selnonor.sim11;

public class EorbIndY  extends EorbAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.IY8;
	}
	
	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getIY8Operand();
	}

}
