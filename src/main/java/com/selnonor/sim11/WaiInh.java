/*
 * Handles the WAI opcode by printing a message and ending the whole process with exit status 1, so
 * execution never continues.
 */
package com.selnonor.sim11;

public class WaiInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public int execute() {
		// WAI is not implemented: halt the simulator
		System.out.println("Wai not installed");
		System.exit(1);
		return Instruction.STOP;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "WAI";
	}

}
