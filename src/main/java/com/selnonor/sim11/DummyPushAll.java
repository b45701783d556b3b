package com.selnonor.sim11;

/**
 * Pseudo-instruction that pushes all registers onto the stack
 */
public class DummyPushAll  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// Returns 0, unlike the -1 returned by the real instructions here.
		pushAll();
		return 0;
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
		return "xxxxx";
	}

}
