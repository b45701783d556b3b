/*
 * Executes PSHB: push8 puts accumulator B on the stack, then one extra cycle is counted;
 * getAddressingMode reports inherent mode.
 */
package com.selnonor.sim11;

public class PshbInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PshbInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        push8(cpu.AccB);
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PSHB";
    }

}
