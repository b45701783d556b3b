/*
 * Direct-mode CPX: getOperand fetches the 16-bit value through getDIR16Operand, and
 * CpxAbstract.execute compares it with IX.
 */
package com.selnonor.sim11;

public class CpxDir  extends CpxAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.DIR16;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getDIR16Operand();
	}

}
