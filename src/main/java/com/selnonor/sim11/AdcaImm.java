/*
 * ADCA immediate mode: the byte right after the opcode is itself the value added to A.
 */
package com.selnonor.sim11;

public class AdcaImm extends AdcaAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
    public final int getOperand() {
        return getIMM8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IMM8;
    }
}
