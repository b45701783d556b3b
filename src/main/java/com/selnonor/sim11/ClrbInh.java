/*
 * Zeroes accumulator B, mixing direct static field writes with accessor calls that reach the same
 * static state, sets Z, clears N, V and C, and counts one cycle.
 */
package com.selnonor.sim11;

public class ClrbInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        CPU6811.AccB = 0;
        CPU6811.CC_Z = true;
        cpu.setCC_N(false);
        cpu.setCC_V(false);
        cpu.setCC_C(false);
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CLRB";
    }
}
