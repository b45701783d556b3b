/*
 * Supplies the SUBB operand through getIX8Operand and reports IX8 as its mode; the inherited
 * execute subtracts it from AccB.
 */
package com.selnonor.sim11;

/**
 * SUBB - IndexedX addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIX8Operand
 */
public class SubbIndX extends SubbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIX8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IX8;
    }
}
