/*
 * Supplies the BITB operand as an immediate byte; the base class ANDs it with accumulator B to set
 * N and Z.
 */
package com.selnonor.sim11;

public class BitbImm extends BitbAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getIMM8Operand();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.IMM8;
	}
}
