package com.selnonor.sim11;

public class Bsr extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch to Subroutine.
	 * 
	 * CC bits "affected": none
	 * 
	 * Source Form:
	 * BSR <rel8>
	 * 
	 * Code:
	 * BSR = 10001101
	 * rr (Signed Relative Branch Number)
	 * 
	 * Operation:
	 * (SP) - 2 --> SP
	 * (PCH) --> (M(SP))
	 * (SP) + 1 --> SP
	 * (PCL) --> M(SP))
	 * (PC) + 0x0002 + Rel --> PC
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();
		
		branchOffset = (byte)(branchOffset & 0xFF);
		
		// The push comes before the add, so the stacked return address is PC before the branch.
		push16(cpu.PC);
		cpu.PC += branchOffset;
		
		// This makes two cycle increments, where the plain branches make one.
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.REL;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BSR";
	}
}
