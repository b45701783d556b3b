/*
 * Executes PULB: pop8 takes a byte off the stack, accumulator B is overwritten with it, and then
 * two extra cycles are counted.
 */
package com.selnonor.sim11;

public class PulbInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PulbInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccB = pop8();
        cpu.incrementCycles();
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PULB";
    }

}
