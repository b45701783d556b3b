/*
 * Supplies the byte that BRSET tests, by direct addressing; the base class branches when every
 * masked bit is set.
 */
package com.selnonor.sim11;

public class BrsetDir extends BrsetAbstract {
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
