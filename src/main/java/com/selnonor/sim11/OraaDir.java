/*
 * ORAA variant whose operand is read through getDIR8Operand, reported as the DIR8 addressing mode.
 */
package com.selnonor.sim11;

public class OraaDir extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

		return getDIR8Operand();
	}

	final int getAddressingMode() {
		return Instruction.DIR8;
	}

}
