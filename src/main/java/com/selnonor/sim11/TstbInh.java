package com.selnonor.sim11;

/**
TstbInh tests the B accumulator for zero or minus.
 * If the content of accumulator B is zero, the Z bit is set.
 * If it is minus, the N bit is set. In any case, the V and C
 * bits are cleared.
 */
public class TstbInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// B itself is never changed; only N, Z, V and C are affected.
		setNZ8(cpu.AccB);
		// V and C are cleared unconditionally, whatever value B holds.
		cpu.CC_V = false;
		cpu.CC_C = false;
		cpu.incrementCycles();
		return -1;
	}

	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
		return "TSTB";
	}

}
