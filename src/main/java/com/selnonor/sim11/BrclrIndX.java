/*
 * Supplies the byte that BRCLR tests, indexed by X; the base class branches when every masked bit
 * is clear.
 */
package com.selnonor.sim11;

public class BrclrIndX extends BrclrAbstract {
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
