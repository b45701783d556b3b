package com.selnonor.sim11;

public class Bne extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Not Equal to Zero.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BNE <opr>
	 *
	 * Code:
	 * BNE = 00100110
	 * rr
	 *
	 * Operation:
	 * (Z = 0).(PC) + (0x00:M) + 1 --> (PC)
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		// Branches while Z is clear, and no flag is written.
		if (!cpu.CC_Z) {
			// Sign-extend rr, so 0x04 stays +4 and 0xFC becomes -4.
			branchOffset = (byte)(branchOffset & 0xFF);
			cpu.PC += branchOffset;
		}
		
		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.REL;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BNE";
	}
}
