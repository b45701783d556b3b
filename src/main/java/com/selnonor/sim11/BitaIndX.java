/*
 * Supplies the BITA operand indexed by X; the base class ANDs it with accumulator A to set N and
 * Z.
 */
package com.selnonor.sim11;

public class BitaIndX extends BitaAbstract {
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
