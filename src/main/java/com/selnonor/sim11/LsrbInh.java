/*
 * Executes LSRB. It reads the AccB field, passes it through lsr8, stores the result with setAccB,
 * and counts one cycle.
 */
package com.selnonor.sim11;

public class LsrbInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        cpu.setAccB(lsr8(cpu.AccB));

        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSRB";
    }
}
