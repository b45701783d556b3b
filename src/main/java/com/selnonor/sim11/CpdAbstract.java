/*
 * Compares D with an operand by passing both to sub16 and discarding its result, so D is never
 * written. Subclasses choose how getOperand fetches the operand.
 */
package com.selnonor.sim11;

public abstract class CpdAbstract extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		int op = getOperand();
		sub16( cpu.getAccD(), op );
		// One cycle is counted after the operand fetch and the compare.
		cpu.incrementCycles();
		return -1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "CPD";
	}

}
