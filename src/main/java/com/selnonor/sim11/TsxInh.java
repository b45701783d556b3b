package com.selnonor.sim11;

/**
TsxInh defines the TSX instruction that transfers SP to IX.
 */
public class TsxInh extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// SP points at the next free byte, so IX gets the address of the last pushed byte.
		cpu.IX = cpu.getSP() + 1;
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TSX";
	}

}
