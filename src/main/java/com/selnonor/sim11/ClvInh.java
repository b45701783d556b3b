/*
 * Clears the overflow flag by writing the static CC_V field directly, counts one cycle and returns
 * -1 as its execute code.
 */
package com.selnonor.sim11;

public class ClvInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        CPU6811.CC_V = false;
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CLV";
    }
}
