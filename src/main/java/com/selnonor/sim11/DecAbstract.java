/*
 * Decrements a byte in memory by read, dec8 and write-back, with each subclass supplying the
 * address.
 */
package com.selnonor.sim11;

public abstract class DecAbstract  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();
	private int address;

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		// This call must come before getOperand, because each subclass's getOperand reads the
		// address this call stores; the reverse order would read a stale address.
		address = getOperandAddress();
		int op = getOperand();
		op = dec8( op );
		writeOperand8( op, address );
		cpu.incrementCycles();
		return -1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "DEC";
	}
}
