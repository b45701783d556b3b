/*
 * Supplies the 16-bit SUBD operand through getEXT16Operand and reports EXT16 as its mode;
 * SubdAbstract.execute subtracts it from AccD.
 */
package com.selnonor.sim11;

/**
 * SUBD - extended addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getEXT16Operand
 */
public class SubdExt extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getEXT16Operand();
    }

    final int getAddressingMode() {
        return Instruction.EXT16;
    }
}
