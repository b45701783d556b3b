package com.selnonor.sim11;

/**
TpaInh defines the TPA instruction that transfers the contents of 
the CC register to the Accumulator A.
 * <p>
Source - CCR
Dest - A
 */

public class TpaInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// TPA only reads CC, so no flag changes; the value is read through a static accessor.
		cpu.AccA = CPU6811.getCC();

		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TPA";
	}

}
