/*
 * Fetches CMPB's operand as an immediate byte through getIMM8Operand and reports IMM8 as its mode.
 */
package com.selnonor.sim11;

public class CmpbImm extends CmpbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int getOperand() {
        return getIMM8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IMM8;
    }
}
