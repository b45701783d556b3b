/*
 * Supplies the 16-bit SUBD operand through getDIR16Operand and reports DIR16 as its mode;
 * SubdAbstract.execute subtracts it from AccD.
 */
package com.selnonor.sim11;

/**
 * SUBD - direct addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getDIR16Operand
 */
public class SubdDir extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getDIR16Operand();
    }

    final int getAddressingMode() {
        return Instruction.DIR16;
    }
}
