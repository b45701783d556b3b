/*
 * ORAA variant taking its operand from getIMM8Operand and reporting the IMM8 addressing mode.
 */
package com.selnonor.sim11;

public class OraaImm extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

        return getIMM8Operand();
	}

	final int getAddressingMode() {
		return Instruction.IMM8;
	}

}
