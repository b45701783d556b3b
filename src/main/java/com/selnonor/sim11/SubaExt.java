/*
 * Supplies the SUBA operand through getEXT8Operand and reports EXT8 as its mode;
 * SubaAbstract.execute performs the subtraction into AccA.
 */
package com.selnonor.sim11;

/**
 * SUBA - extended addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getEXT8Operand
 */
public class SubaExt extends SubaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getEXT8Operand();
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
