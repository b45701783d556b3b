package com.selnonor.sim11;

/**
 * Pseudo-instruction that pops all registers from the stack
 */
public class DummyPopAll  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// Returns 0, unlike the -1 returned by the real instructions here.
		popAll();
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
		// Placeholder mnemonic shared by all Dummy pseudo-instructions.
		return "xxxxx";
	}

}
