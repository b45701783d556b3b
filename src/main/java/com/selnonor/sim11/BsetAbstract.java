package com.selnonor.sim11;

public abstract class BsetAbstract extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();
	private int address;
	private int mask;

	/**
	 * Set Bit(s) in Memory: (M) + (Mask) --> (M)
	 * 
	 * Tests: N (unimplemented)
	 * Z (unimplemented)
	 * V (unimplemented)
	 * C (unimplemented)
	 * 
	 * Source Form:
	 * BSET <oprx8> #<msk8>
	 * 
	 * Code:
	 * BSET = Hex 14
	 * <oprx8> = Input Byte Value
	 * <msk8> = Mask Byte (bits to be set)
	 * 
	 * Operation:
	 * (M) + (Mask) --> (M)
	 * 
	 */
	@Override
	public final int execute() {
		// The address is taken once, so the same byte is read, ORed and written back.
		address = getOperandAddress();
		
		int zero = getByteAt(address);
		
		mask = getMask();
		
		// OR can only set bits, so 0x41 with mask 0x06 gives 0x47. No CC bit is written here.
		zero |= mask;
		
		writeOperand8(zero, address);
		
		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BSET";
	}
}
