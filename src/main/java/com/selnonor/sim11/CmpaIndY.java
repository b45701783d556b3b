/*
 * Fetches CMPA's operand indexed from IY through getIY8Operand and reports IY8 as its mode.
 */
package com.selnonor.sim11;

public class CmpaIndY extends CmpaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int getOperand() {
        return getIY8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IY8;
    }
}
