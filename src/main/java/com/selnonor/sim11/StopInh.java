/*
 * Executes the STOP opcode: calls incrementCycles once, halts the run through stopSim, and returns
 * Instruction.STOP rather than the -1 that ordinary instructions return.
 */
package com.selnonor.sim11;

/**
 * STOP - Stop clocks - INHerent
 */
public class StopInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    public int execute() {
        cpu.incrementCycles();

        cpu.stopSim();
        return Instruction.STOP;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "STOP";
    }

}
