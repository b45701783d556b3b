/*
 * Supplies the byte that BRCLR tests, by direct addressing; the base class branches when every
 * masked bit is clear.
 */
package com.selnonor.sim11;

public class BrclrDir extends BrclrAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getDIR8Operand();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.DIR3;
	}
}
