package com.selnonor.sim11;

/**
TbaInh defines the TBA instruction that transfers the contents of 
Accumulator B to the Accumulator A.
 */

public class TbaInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		cpu.AccA = cpu.AccB;
		// After the copy A equals B, so testing B gives the same N and Z.
		setNZ8(cpu.AccB);
		cpu.CC_V = false;
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}
	
	protected final String getOpSymbolic() {
	    return "TBA";
	}
}
