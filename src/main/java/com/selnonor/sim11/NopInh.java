/*
 * Executes NOP, whose only effect is one cycle count before returning -1 like the other
 * instructions.
 */
package com.selnonor.sim11;

public class NopInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public int execute() {
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "NOP";
    }
}
