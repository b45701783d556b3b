/*
 * Supplies the BITA operand by extended addressing; the base class ANDs it with accumulator A to
 * set N and Z.
 */
package com.selnonor.sim11;

public class BitaExt extends BitaAbstract {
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
