/*
 * Clears the carry flag, counts one cycle and returns -1; it reports inherent addressing and the
 * mnemonic CLC.
 */
package com.selnonor.sim11;

public class ClcInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        cpu.setCC_C(false);
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CLC";
    }
}
