package com.selnonor.sim11;

public class Brn extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch Never.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BRN <opr>
	 *
	 * Code:
	 * BRN = 00100001
	 * rr
	 *
	 * Operation:
	 * No Operation
	 * 
	 */
	@Override
	public final int execute() {
		// The operand is still fetched as in the other branches, but PC never receives the offset.
		getImmediateOperand(); // don't care about the operand

		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.REL;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BRN";
	}
}
