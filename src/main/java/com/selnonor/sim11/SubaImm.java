/*
 * Supplies the SUBA operand through getIMM8Operand and reports IMM8 as its mode;
 * SubaAbstract.execute subtracts it from AccA.
 */
package com.selnonor.sim11;

/**
 * SUBA - immediate addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIMM8Operand
 */
public class SubaImm extends SubaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIMM8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IMM8;
    }
}
