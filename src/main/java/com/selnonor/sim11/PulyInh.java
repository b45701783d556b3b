/*
 * Executes PULY: pop16 takes a 16-bit value off the stack, IY is overwritten with it, and then two
 * extra cycles are counted.
 */
package com.selnonor.sim11;

public class PulyInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public PulyInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.IY = pop16();
        cpu.incrementCycles();
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "PULY";
    }

}
