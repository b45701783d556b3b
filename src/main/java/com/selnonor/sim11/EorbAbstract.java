/*
 * XORs accumulator B with an operand through eor8 and stores the result in B. Subclasses supply
 * the 8-bit operand through getOperand for each addressing mode.
 */
package com.selnonor.sim11;

public abstract class EorbAbstract  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		int op = getOperand();
		cpu.AccB = eor8( cpu.AccB, op );
		return -1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "EORB";
	}

}
