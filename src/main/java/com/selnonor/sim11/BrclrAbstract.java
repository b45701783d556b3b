package com.selnonor.sim11;

public abstract class BrclrAbstract extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();
	private int address;
	private int mask;

	/**
	 * Branch if (M) . (Mask) = 00 (Condition Code Register is Not Altered)
	 * 
	 * Tests: N (unimplemented)
	 * Z (unimplemented)
	 * V (unimplemented)
	 * C (unimplemented)
	 * 
	 * Source Form:
	 * BRCLR <opr> #<msk> rr
	 * 
	 * Code:
	 * BRCLR = Hex 13
	 * <opr> = Input Byte Value
	 * <msk> = Mask Byte (sets bits to be tested)
	 * rr = Signed Relative Branch Number
	 * 
	 * Operation:
	 * (PC) + (M) . (msk), then (PC) + 3 + rel -> (PC)
	 *  Branch if (M) . (Mask) = 0
	 * 
	 */
	@Override
	public final int execute() {
		// Reads follow the source form: the operand, then the mask, then rr.
		int result = getOperand();
		
		mask = getMask();
		
		int setBits = result & mask;
		
		int branchOffset = getImmediateOperand();
		
		branchOffset = (byte)(branchOffset & 0xFF);
		// Only the low byte counts. The branch is taken when every masked bit of M is clear, so
		// M=0x5A with mask 0x05 gives 0 and branches.
		if ((setBits & 0xFF) == 0x00) {
			cpu.PC += branchOffset;
		}
		cpu.incrementCycles();
		return -1;
	}
		

	@Override
	protected final String getOpSymbolic() {
		return "BRCLR";
	}
	
}
