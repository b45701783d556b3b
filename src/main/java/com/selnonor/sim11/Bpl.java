package com.selnonor.sim11;

public class Bpl extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Plus.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BPL <opr>
	 *
	 * Code:
	 * BPL = 00101010
	 * rr
	 *
	 * Operation:
	 * (N = 0).(PC) + (0x00:M) + 1 --> (PC)
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		// Branches when N is clear, which includes a zero result.
		if (!cpu.CC_N) {
			// Sign-extend rr, so 0x90 becomes -112.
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
		return "BPL";
	}
}
