package com.selnonor.sim11;

/**
TxsInh defines the TXS instruction that transfers IX to SP.
 */
public class TxsInh  extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// Inverse of TSX: subtracting one restores the SP value that TSX read.
		cpu.setSP(cpu.IX - 1);
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TXS";
	}
}
