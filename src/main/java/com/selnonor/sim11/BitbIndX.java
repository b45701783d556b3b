/*
 * Supplies the BITB operand indexed by X; the base class ANDs it with accumulator B to set N and
 * Z.
 */
package com.selnonor.sim11;

public class BitbIndX extends BitbAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getIX8Operand();
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.IX8;
	}	
}
