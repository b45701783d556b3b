/*
 * Extended-mode DEC: getOperandAddress stores the address from getOperandAddressExt in this
 * class's own field, and getOperand reads the byte there, so it depends on that call having run
 * first.
 */
package com.selnonor.sim11;

public class DecExt  extends DecAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();
	private int address;

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.EXT8;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getByteAt(address);
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperandAddress()
	 */
	final int getOperandAddress() {
		address = getOperandAddressExt();
		return address;
	}

}
