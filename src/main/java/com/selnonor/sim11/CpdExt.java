package com.selnonor.sim11;

public class CpdExt  extends CpdAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		// Mode code 11 is shared by every Ext compare class.
		return 11;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		// Operand comes from the 16-bit extended fetch.
		return getEXT16Operand();
	}

}
