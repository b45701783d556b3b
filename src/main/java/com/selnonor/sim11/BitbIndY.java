/*
 * Supplies the BITB operand indexed by Y; the base class ANDs it with accumulator B to set N and
 * Z.
 */
package com.selnonor.sim11;

public class BitbIndY extends BitbAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getIY8Operand();
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.IY8;
	}	
}
