package com.selnonor.sim11;

public class OraaIndX extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

		return getIX8Operand();
	}

	/**
	 * Returns 4; the Y-indexed twin OraaIndY returns 5 instead.
	 */
	final int getAddressingMode() {
		return 4;
	}

}
