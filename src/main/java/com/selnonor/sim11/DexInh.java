package com.selnonor.sim11;

public class DexInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		// IX is decremented through dec16, as DEY does, with two cycles counted.
		cpu.IX = dec16( cpu.IX );
		cpu.incrementCycles();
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
		return "DEX";
	}

}
