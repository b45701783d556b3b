/*
 * Fetches CMPA's operand indexed from IX through getIX8Operand and reports IX8 as its mode.
 */
package com.selnonor.sim11;

public class CmpaIndX extends CmpaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int getOperand() {
        return getIX8Operand();
    }

    final int getAddressingMode() {
        return Instruction.IX8;
    }
}
