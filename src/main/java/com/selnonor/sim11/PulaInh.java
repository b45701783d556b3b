/*
 * Executes PULA: pop8 takes a byte off the stack, accumulator A is overwritten with it, and then
 * two extra cycles are counted.
 */
package com.selnonor.sim11;

public class PulaInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PulaInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccA = pop8();
        cpu.incrementCycles();
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PULA";
    }

}
