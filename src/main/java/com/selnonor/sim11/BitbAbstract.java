package com.selnonor.sim11;

/**
 * Abstract class for BITB instruction.
 * 
 * Tests: N = 1 if bit 7 of result is set, 0 otherwise.
 * Z = 1 if result is zero, 0 otherwise.
 * V = 0
 * C = (not affected)
 * 
 * Source Form:
 * BITB <opr>
 * 
 * Operation:
 * (AccB).(EA) (AccD unaffected)
 * 
 */
public abstract class BitbAbstract extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	@Override
	public final int execute() {
		int operand = getOperand();
		int accOp = cpu.AccB;
		// Only the flags change. AccB is never written, so this result is dropped after the tests.
		int result = accOp & operand;
		
		cpu.CC_V = false;
		cpu.CC_Z = (result == 0);
		// N copies bit 7 of the result.
		cpu.CC_N = (result & 0x00000080) == 0x0080;

		return -1;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BITB";
	}
}
