/*
 * Indexed-by-Y BSET: supplies the Y-relative address whose byte the base class ORs with the mask.
 */
package com.selnonor.sim11;

public class BsetIndY extends BsetAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	final int getOperandAddress() {
		return getOperandAddressIY();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.IY2;
	}
}
