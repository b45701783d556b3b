/*
 * Supplies the SUBB operand through getEXT8Operand and reports EXT8 as its mode;
 * SubbAbstract.execute subtracts it from AccB.
 */
package com.selnonor.sim11;

/**
 * SUBB - extended addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getEXT8Operand
 */
public class SubbExt extends SubbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getEXT8Operand();
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
