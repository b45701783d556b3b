/*
 * Divides D by IX with Java int division, putting the quotient in IX and the remainder in D. It
 * then sets Z, V and C and counts forty cycles; a zero divisor yields zero in both registers
 * instead of throwing.
 */
package com.selnonor.sim11;

public class IdivInh extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public int execute() {
		int quotient = 0;
		int remainder = 0;
		
		int p = cpu.getAccD();
		int q = cpu.getIX();
		// Java int division throws ArithmeticException on a zero divisor, so q is checked first.
		// Example: D=100 and IX=7 give quotient 14 and remainder 2.
		if (q != 0) {
			quotient = p / q;
			remainder = p % q;
		} else {
			quotient = 0;
			remainder = 0;
		}
		// Both inputs were copied into p and q beforehand, so writing D first cannot change the
		// divisor used.
		cpu.setAccD( remainder );
		cpu.setIX( quotient );
		// Z comes from the quotient, V is always clear, C tells of a zero divisor.
		cpu.CC_Z = quotient == 0;
		cpu.CC_V = false;
		cpu.CC_C = q == 0;
		// These forty calls in a row make up the cycle count for this instruction.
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
		return "IDIV";
	}

}
