/*
 * Immediate-mode CPY: getOperand fetches the 16-bit value through getIMM16Operand, and
 * CpyAbstract.execute compares it with IY.
 */
package com.selnonor.sim11;

public class CpyImm  extends CpyAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.IMM16;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getIMM16Operand();
	}

}
