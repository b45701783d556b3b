/*
 * Fetches CMPA's operand with extended addressing through getEXT8Operand and reports EXT8 as its
 * mode.
 */
package com.selnonor.sim11;

public class CmpaExt extends CmpaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int getOperand() {
        return getEXT8Operand();
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
