/*
 * Executes LSRA. It reads the AccA field, passes it through lsr8, stores the result with setAccA,
 * and counts one cycle.
 */
package com.selnonor.sim11;

public class LsraInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        cpu.setAccA(lsr8(cpu.AccA));

        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSRA";
    }
}
