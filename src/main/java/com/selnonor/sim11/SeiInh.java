/*
 * Executes SEI: the interrupt flag CC_I is set to true whatever it held before, and one extra
 * cycle is counted.
 */
package com.selnonor.sim11;

public class SeiInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SeiInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.CC_I = true;
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "SEI";
    }

}
