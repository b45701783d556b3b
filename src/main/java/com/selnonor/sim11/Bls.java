package com.selnonor.sim11;

public class Bls extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Lower or Same.
	 * (Unsigned Integers)
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BLS <opr>
	 *
	 * Code:
	 * BLS = 00100011
	 * rr
	 *
	 * Operation:
	 * (C) + (Z) = 1 --> (PC) + (0x00:M) + 1 --> (PC)
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		boolean takeBranch = false;

		// Either carry or zero is enough, giving unsigned lower or same. N and V are ignored.
		if (cpu.CC_C || cpu.CC_Z) {
			takeBranch = true;
		}

		if (takeBranch) {
			// Sign-extend rr, so 0xFF moves PC back by one.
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
		return "BLS";
	}
}
