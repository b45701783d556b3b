/*
 * Supplies the 16-bit SUBD operand through getIY16Operand and reports IY16 as its mode; the
 * inherited execute subtracts it from AccD.
 */
package com.selnonor.sim11;

/**
 * SUBD - IndexedY addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIY16Operand
 */
public class SubdIndY extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIY16Operand();
    }

    final int getAddressingMode() {
        return Instruction.IY16;
    }
}
