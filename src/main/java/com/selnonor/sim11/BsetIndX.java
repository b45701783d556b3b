/*
 * Indexed-by-X BSET: supplies the X-relative address whose byte the base class ORs with the mask.
 */
package com.selnonor.sim11;

public class BsetIndX extends BsetAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	final int getOperandAddress() {
		return getOperandAddressIX();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.IX2;
	}
}
