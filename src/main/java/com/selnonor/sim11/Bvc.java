package com.selnonor.sim11;

public class Bvc extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Overflow Clear.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BVC <opr>
	 *
	 * Code:
	 * BVC = 00101000
	 * rr
	 *
	 * Operation:
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		// Branches when V is clear, and only V is read.
		if (!cpu.CC_V) {
			// Sign-extend rr, so 0xFE becomes -2 and PC moves back two bytes.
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
		return "BVC";
	}
}
