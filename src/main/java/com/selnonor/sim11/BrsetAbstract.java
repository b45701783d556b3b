package com.selnonor.sim11;

public abstract class BrsetAbstract extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();
	private int address;
	private int mask;

	/**
	 * Branch if (~M) . (Mask) = 0 (Condition Code Register is Not Altered)
	 * 
	 * Tests: N (unimplemented)
	 * Z (unimplemented)
	 * V (unimplemented)
	 * C (unimplemented)
	 * 
	 * Source Form:
	 * BRSET <opr> #<msk> rr
	 * 
	 * Code:
	 * BRSET = Hex 12
	 * <opr> = Input Byte Value
	 * <msk> = Mask Byte (sets bits to be tested)
	 * rr = Signed Relative Branch Number
	 * 
	 * Operation:
	 * (PC) + (M) . (msk), then (PC) + 3 + rel -> (PC)
	 *  Branch if (~M) . (Mask) = 0
	 * 
	 */
	@Override
	public final int execute() {
		// Reads follow the source form: the operand, then the mask, then rr.
		int result = getOperand();
		
		mask = getMask();
		
		// The ~ operator flips all 32 bits, so only the low byte is tested below.
		int clearBits = ~result & mask;
		
		int branchOffset = getImmediateOperand();
		
		branchOffset = (byte)(branchOffset & 0xFF);
		// The branch is taken when every masked bit of M is set, so M=0x5A with mask 0x0A gives 0
		// and branches.
		if ((clearBits & 0xFF) == 0x00) {
			cpu.PC += branchOffset;
		}
		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BRSET";
	}
}
