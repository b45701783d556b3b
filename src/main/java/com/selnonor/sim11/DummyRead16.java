package com.selnonor.sim11;

/**
 * Pseudo-instruction that reads the 16-bit word at the set address
 */
public class DummyRead16  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();
	/**
	 * Defaults to 0, so setAddress must be called before execute to read elsewhere.
	 */
	private int address = 0;

	public final int execute() {
		// Returns the word read instead of -1.
		return read16(address);
	}

	final void setAddress(int address) {
		this.address = address;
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
