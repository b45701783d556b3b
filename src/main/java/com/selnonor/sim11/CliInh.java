/*
 * Clears I, so the checkInterrupts call that follows this instruction can already handle pending
 * requests; it then counts one cycle and returns -1.
 */
package com.selnonor.sim11;

public class CliInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        cpu.setCC_I(false);
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CLI";
    }
}
