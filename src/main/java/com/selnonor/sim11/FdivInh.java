package com.selnonor.sim11;

/**
 * Divides D, shifted up 16 bits, by IX. The quotient goes to IX and the remainder to D.
 */
public class FdivInh extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public int execute() {
		int quotient = 0;
		int remainder = 0;
		
		// A long is needed because 0xFFFF << 16 = 0xFFFF0000 exceeds the int range.
		long x = cpu.getAccD();   // p
		x <<= 16;
		long y = cpu.getIX();     // q
		// A zero divisor sets both results to 0 instead of throwing ArithmeticException. Example:
		// D=0x4000, IX=0x8000 gives 0x40000000 / 0x8000, so IX=0x8000 and D=0.
		// IX <= D overflows: the quotient does not fit in 16 bits, and IX reads 0xFFFF.
		boolean overflow = y <= cpu.getAccD();
		if (y != 0) {
			quotient = overflow ? 0xFFFF : (int)(x / y);
			remainder = (int)(x % y);
		} else {
			quotient = 0;
			remainder = 0;
		}
		// The remainder is written to D before the quotient is written to IX. Both come from the
		// values read above, so swapping the two writes gives the same result.
		cpu.setAccD( remainder );
		cpu.setIX( quotient );
		cpu.CC_Z = quotient == 0;
		cpu.CC_V = overflow;
		cpu.CC_C = y == 0;
		// Forty cycles are counted for FDIV in total.
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.INH;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "FDIV";
	}

}
