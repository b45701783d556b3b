/*
 * Supplies the BITB operand by direct addressing; the base class ANDs it with accumulator B to set
 * N and Z.
 */
package com.selnonor.sim11;

public class BitbDir extends BitbAbstract {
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
