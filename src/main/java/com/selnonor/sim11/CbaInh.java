/*
 * Passes accumulators A and B to sub8 and discards its return, counts one cycle and returns -1; it
 * disassembles as CBA with inherent addressing.
 */
package com.selnonor.sim11;

public class CbaInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        sub8(cpu.getAccA(), cpu.getAccB()); //throwaway result
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CBA";
    }
}
