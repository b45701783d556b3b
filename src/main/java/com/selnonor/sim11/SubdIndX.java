/*
 * Supplies the 16-bit SUBD operand through getIX16Operand and reports IX16 as its mode; the
 * inherited execute subtracts it from AccD.
 */
package com.selnonor.sim11;

/**
 * SUBD - IndexedX addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIX16Operand
 */
public class SubdIndX extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIX16Operand();
    }

    final int getAddressingMode() {
        return Instruction.IX16;
    }
}
