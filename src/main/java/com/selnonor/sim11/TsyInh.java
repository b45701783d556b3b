package com.selnonor.sim11;

/**
TsyInh defines the TSY instruction that transfers SP to IY.
 */
public class TsyInh extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// SP points at the next free byte, so IY gets the address of the last pushed byte.
		cpu.IY = cpu.getSP() + 1;
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TSY";
	}

}
