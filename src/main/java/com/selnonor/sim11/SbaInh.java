/*
 * Executes SBA: sub8 subtracts accumulator B from A, the difference replaces A while B stays
 * unchanged, and one extra cycle is counted.
 */
package com.selnonor.sim11;

public class SbaInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SbaInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccA = sub8(cpu.AccA, cpu.AccB);
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "SBA";
    }

}
