package com.selnonor.sim11;

public class DecaInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// The dec8 result is stored back into A, and one cycle is counted.
		cpu.AccA = dec8( cpu.AccA );
		cpu.incrementCycles();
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
		return "DECA";
	}

}
