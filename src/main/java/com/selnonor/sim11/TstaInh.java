package com.selnonor.sim11;

/**
TstaInh tests the A accumulator for zero or minus.
 */

public class TstaInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		setNZ8(cpu.AccA);
		// A test alone cannot overflow or carry, so V and C are cleared.
		cpu.CC_V = false;
		cpu.CC_C = false;
		cpu.incrementCycles();
		return -1;
	}

	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TSTA";
	}
}
