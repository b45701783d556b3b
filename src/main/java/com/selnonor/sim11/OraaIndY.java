/*
 * ORAA variant using getIY8Operand for its operand, reported as IY8 addressing mode.
 */
package com.selnonor.sim11;

public class OraaIndY extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

		return getIY8Operand();
	}

	final int getAddressingMode() {
		return Instruction.IY8;
	}

}
