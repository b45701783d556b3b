package com.selnonor.sim11;

/**
TysInh defines the TYS instruction that transfers IY to SP.
 */
public class TysInh  extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// Inverse of TSY: subtracting one restores the SP value that TSY read.
		cpu.setSP(cpu.IY - 1);
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TYS";
	}
}
