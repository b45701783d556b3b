/*
 * Executes PSHX: push16 puts the 16-bit IX register on the stack, then one extra cycle is counted;
 * getAddressingMode reports inherent mode.
 */
package com.selnonor.sim11;

public class PshxInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PshxInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        push16(cpu.IX);
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PSHX";
    }

}
