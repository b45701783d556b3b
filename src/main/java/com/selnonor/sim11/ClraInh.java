/*
 * Sets accumulator A to zero, sets Z and clears N, V and C to match a zero result, then counts one
 * cycle and returns -1.
 */
package com.selnonor.sim11;

public class ClraInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        cpu.setAccA(0);
        cpu.setCC_Z(true);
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
       return "CLRA";
    }
}
