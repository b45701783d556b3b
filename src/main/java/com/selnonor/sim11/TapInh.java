package com.selnonor.sim11;

/**
TapInh defines the TAP instruction that transfers the content of 
accumulator A to the condition code register.
 */

public class TapInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// The whole CC register is overwritten from A; no flag is set separately.
		cpu.setCC(cpu.AccA);
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TAP";
	}

}
