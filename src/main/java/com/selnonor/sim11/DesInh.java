/*
 * DES as an inherent instruction: execute lowers the stack pointer through decrementSP, touches no
 * other register or memory, and counts two cycles before returning -1 like the other instructions.
 */
package com.selnonor.sim11;

public class DesInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		cpu.decrementSP();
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
		return "DES";
	}

}
