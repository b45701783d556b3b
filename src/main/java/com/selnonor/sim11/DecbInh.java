package com.selnonor.sim11;

public class DecbInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		// The dec8 result is stored back into B, and one cycle is counted, as in DECA.
		cpu.AccB = dec8( cpu.AccB );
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
		return "DECB";
	}

}
