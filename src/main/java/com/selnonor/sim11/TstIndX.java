package com.selnonor.sim11;

public class TstIndX extends TstAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Operand indexed from IX; must agree with IX8 below.
	 */
	public final int getOperand() {
		return getIX8Operand();
	}
	
	final int getAddressingMode() {
		return Instruction.IX8;
	}
}
