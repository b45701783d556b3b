package com.selnonor.sim11;

/**
TabInh defines the TAB instruction that transfers the contents of 
the Accumulator A to the Accumulator B.
 */
public class TabInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		cpu.AccB = cpu.AccA;
		// N and Z reflect the byte now in B; A is unchanged.
		setNZ8(cpu.AccB);
		cpu.CC_V = false;
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TAB";
	}
}
