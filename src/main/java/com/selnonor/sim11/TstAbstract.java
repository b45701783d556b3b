package com.selnonor.sim11;

/**
 * This abstract class defines the TST instruction that pretends
 * to subtract 0 from an operand byte. It then sets the
 * condition code to reflect the result. Clearly, the contents
 * of the operand byte are left alone. 
 */

public abstract class TstAbstract extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// Subclasses pick the addressing mode through getOperand; the operand is only read, never
		// written.
		int op = getOperand();
		setNZ8(op);
		// Subtracting zero cannot overflow or borrow, so V and C are always cleared.
		cpu.CC_V = false;
		cpu.CC_C = false;
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}

	protected final String getOpSymbolic() {
	    return "TST";
	}
}
