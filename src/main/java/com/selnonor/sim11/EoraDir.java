package com.selnonor.sim11;

public class EoraDir  extends EoraAbstract {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		// Mode 6, the same code EorbDir returns.
		return 6;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOperand()
	 */
	public final int getOperand() {
		return getDIR8Operand();
	}

}
