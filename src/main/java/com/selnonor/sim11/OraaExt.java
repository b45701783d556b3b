/*
 * ORAA variant taking its operand from getEXT8Operand and reporting the EXT8 addressing mode.
 */
package com.selnonor.sim11;

public class OraaExt extends OraaAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

	public final int getOperand() {

		return getEXT8Operand();
	}

	final int getAddressingMode() {
		return Instruction.EXT8;
	}

}
