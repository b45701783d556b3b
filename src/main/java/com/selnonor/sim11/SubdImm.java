/*
 * Supplies the 16-bit SUBD operand through getIMM16Operand and reports IMM16 as its mode;
 * SubdAbstract.execute subtracts it from AccD.
 */
package com.selnonor.sim11;

/**
 * SUBD - immediate addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIMM16Operand
 */
public class SubdImm extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIMM16Operand();
    }

    final int getAddressingMode() {
        return Instruction.IMM16;
    }
}
