/*
 * Supplies the SUBB operand through getIY8Operand and reports IY8 as its mode; the inherited
 * execute subtracts it from AccB.
 */
package com.selnonor.sim11;

/**
 * SUBB - IndexedY addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIY8Operand
 */
public class SubbIndY extends SubbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIY8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IY8;
    }
}
