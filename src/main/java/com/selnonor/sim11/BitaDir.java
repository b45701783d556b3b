/*
 * Supplies the BITA operand by direct addressing; the base class ANDs it with accumulator A to set
 * N and Z.
 */
package com.selnonor.sim11;

public class BitaDir extends BitaAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getDIR8Operand();
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.DIR8;
	}	
}
