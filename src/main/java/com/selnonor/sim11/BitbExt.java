/*
 * Supplies the BITB operand by extended addressing; the base class ANDs it with accumulator B to
 * set N and Z.
 */
package com.selnonor.sim11;

public class BitbExt extends BitbAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getEXT8Operand();
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.EXT8;
	}
}
