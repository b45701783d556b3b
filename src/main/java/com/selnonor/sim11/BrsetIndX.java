/*
 * Supplies the byte that BRSET tests, indexed by X; the base class branches when every masked bit
 * is set.
 */
package com.selnonor.sim11;

public class BrsetIndX extends BrsetAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getIX3Operand();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.IX3;
	}
}
