package com.selnonor.sim11;

public class Blo extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Lower.
	 * (Unsigned Integers)
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BLO <opr>
	 *
	 * Code:
	 * BLO = 00100101
	 * rr
	 *
	 * Operation:
	 * (PC) + (0x00:M) + 1 --> (PC) <-- Carry set
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		boolean takeBranch = false;

		// Branches only when carry is set, which is the unsigned lower test. N, Z and V are
		// ignored.
		if (cpu.CC_C) {
			takeBranch = true;
		}

		if (takeBranch) {
			// Sign-extend rr, so 0xF0 becomes -16 before it is added to PC.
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
		return "BLO";
	}
}
