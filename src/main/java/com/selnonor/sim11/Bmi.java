package com.selnonor.sim11;

public class Bmi extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Minus.
	 *
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 *
	 * Source Form:
	 * BMI <opr>
	 *
	 * Code:
	 * BMI = 00101011
	 * rr
	 *
	 * Operation:
	 * (N).(PC) + (0x00:M) + 1 --> (PC)
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();

		// Only N decides here, and no flag is changed.
		if (cpu.CC_N) {
			// Sign-extend rr, so 0xFC becomes -4 and PC moves back four bytes.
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
		return "BMI";
	}
}
