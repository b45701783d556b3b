package com.selnonor.sim11;

public class Bhs extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Carry Clear.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BHS <opr>
	 *
	 * Code:
	 * BHS = 00100100
	 * rr
	 *
	 * Operation:
	 * (PC) + rel --> (PC) if C = 0
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		// Carry clear is the unsigned higher-or-same test, and only C is read.
		if (!CPU6811.CC_C) {
			// Sign-extends the rr byte so the branch reaches -128..127. For example, 0xFE becomes
			// -2 and moves PC back two bytes.
			branchOffset = (byte)(branchOffset & 0xFF);
			CPU6811.PC += branchOffset;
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
		return "BHS";
	}
}
