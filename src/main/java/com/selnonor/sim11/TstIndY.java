package com.selnonor.sim11;

public class TstIndY extends TstAbstract {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Operand indexed from IY; must agree with IY8 below.
	 */
	public final int getOperand() {
		return getIY8Operand();
	}
	final int getAddressingMode() {
		return Instruction.IY8;
	}

}
