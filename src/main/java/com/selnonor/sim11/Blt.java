package com.selnonor.sim11;

public class Blt extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Less Than Zero.
	 * (Signed Integers)
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BLT <opr>
	 *
	 * Code:
	 * BLT = 00101101
	 * rr
	 *
	 * Operation:
	 * (PC) + (0x00:M) + 1 --> (PC) <-- (N) xor (V) = 1
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		boolean takeBranch = false;

		// N differing from V is the signed less-than test. Unlike BLE, a set Z alone does not
		// branch.
		if (cpu.CC_N != cpu.CC_V) {
			takeBranch = true;
		}

		if (takeBranch) {
			// Sign-extend rr, so 0x80 becomes -128 before it is added to PC.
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
		return "BLT";
	}
}
