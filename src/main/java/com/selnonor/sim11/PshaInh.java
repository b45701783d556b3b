/*
 * Executes PSHA: push8 puts accumulator A on the stack, then one extra cycle is counted;
 * getAddressingMode reports inherent mode.
 */
package com.selnonor.sim11;

public class PshaInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PshaInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        push8(cpu.AccA);
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PSHA";
    }

}
