/*
 * ORAA variant using getIX8Operand for its operand, reported as IX8 addressing mode.
 */
package com.selnonor.sim11;

public class OraaIndX extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

		return getIX8Operand();
	}

	final int getAddressingMode() {
		return Instruction.IX8;
	}

}
