/*
 * Replaces accumulator B with the result of com8 applied to B. It is an inherent instruction with
 * no operand fetch and is listed as COMB, matching COMA.
 */
package com.selnonor.sim11;

public class CombInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		cpu.AccB = com8( cpu.AccB );
		return -1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.INH;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "COMB";
	}

}
