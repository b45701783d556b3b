/*
 * Supplies the SUBA operand through getDIR8Operand and reports DIR8 as its mode; the subtraction
 * itself happens in SubaAbstract.execute.
 */
package com.selnonor.sim11;

/**
 * SUBA - direct addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getDIR8Operand
 */
public class SubaDir extends SubaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getDIR8Operand();
    }

    final int getAddressingMode() {
        return Instruction.DIR8;
    }
}
