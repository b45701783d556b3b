package com.selnonor.sim11;

public class EoraImm  extends EoraAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		// Mode 1, the same code EorbImm returns.
		return 1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getIMM8Operand();
	}

}
