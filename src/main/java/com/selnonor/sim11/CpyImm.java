package com.selnonor.sim11;

public class CpyImm  extends CpyAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		// Mode 12, the same code CpdImm and CpxImm return.
		return 12;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		// Operand comes from the 16-bit immediate fetch.
		return getIMM16Operand();
	}

}
