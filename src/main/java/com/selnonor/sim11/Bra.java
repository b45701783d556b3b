package com.selnonor.sim11;

public class Bra extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch Always.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BRA <opr>
	 *
	 * Code:
	 * BRA = 00100000
	 * rr
	 *
	 * Operation:
	 * (PC) + (0x00:M) + 1 --> (PC)
	 * 
	 */
	@Override
	public final int execute() {
		// This branch reads no flag and writes none.
		int branchOffset = this.getImmediateOperand();

		// The branch is unconditional: rr is always sign-extended and added, so 0xFE gives -2.
		branchOffset = (byte)(branchOffset & 0xFF);
		cpu.PC += branchOffset;

		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.REL;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BRA";
	}
}
