/*
 * Supplies LdyAbstract with its operand from getIY16Operand and reports Instruction.IY16 as the
 * addressing mode.
 */
package com.selnonor.sim11;

public class LdyIndY extends LdyAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIY16Operand();        
    }

    final int getAddressingMode() {
        return Instruction.IY16;
    }
}
