/*
 * Executes a software interrupt that also halts the run: it saves registers, jumps through the
 * vector, calls incrementCycles twice, calls stopSim and returns STOP_ON_SWI.
 */
package com.selnonor.sim11;

/**
 * SWI - Software Interrupt - INHerent
 * Stops clocks after an SWI
 */
public class StopOnSwiInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();
    private MemorySpace mem = MemorySpace64K.getInstance();
    static int SWI_VECTOR = 0xFFF6;

    public int execute() {
        pushAll();

        // pushAll runs before this jump, so anything it saves reflects the PC before the 16-bit
        // vector value is loaded.
        cpu.setPC(read16(SWI_VECTOR));

        cpu.incrementCycles();
        cpu.incrementCycles();

        cpu.stopSim();

        return Instruction.STOP_ON_SWI;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "SWIspecial";
    }
}
