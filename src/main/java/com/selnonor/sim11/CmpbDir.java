/*
 * Fetches CMPB's operand with direct addressing through getDIR8Operand and reports DIR8 as its
 * mode.
 */
package com.selnonor.sim11;

public class CmpbDir extends CmpbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int getOperand() {
        return getDIR8Operand();
    }

    final int getAddressingMode() {
        return Instruction.DIR8;
    }
}
