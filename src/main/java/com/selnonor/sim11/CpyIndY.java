/*
 * IY-indexed CPY: getOperand fetches the 16-bit value through getIY16Operand, and
 * CpyAbstract.execute compares it with IY.
 */
package com.selnonor.sim11;

public class CpyIndY  extends CpyAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.IY16;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getIY16Operand();
	}

}
