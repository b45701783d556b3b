/*
 * Executes SEC: the carry flag CC_C is set to true whatever it held before, and one extra cycle is
 * counted.
 */
package com.selnonor.sim11;

public class SecInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SecInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.CC_C = true;
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "SEC";
    }

}
