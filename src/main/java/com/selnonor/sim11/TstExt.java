package com.selnonor.sim11;

public class TstExt extends TstAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Extended addressing operand; must agree with EXT8 below.
	 */
	public final int getOperand() {
		return getEXT8Operand();
	}
	
	final int getAddressingMode() {
		return Instruction.EXT8;
	}

}
