/*
 * Executes SEV: the overflow flag CC_V is set to true whatever it held before, and one extra cycle
 * is counted.
 */
package com.selnonor.sim11;

public class SevInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SevInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.CC_V = true;
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "SEV";
    }

}
