/*
 * Executes NEGA. Accumulator A becomes sub8(0, A), written straight to the AccA field, and execute
 * returns -1 as the other instructions here do.
 */
package com.selnonor.sim11;

public class NegaInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        cpu.AccA = sub8(0, cpu.AccA);
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "NEGA";
    }
}
