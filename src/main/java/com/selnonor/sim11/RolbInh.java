/*
 * Executes ROLB: rol8 rotates accumulator B, the result replaces B, and one extra cycle is
 * counted; any flag changes are left to rol8.
 */
package com.selnonor.sim11;

public class RolbInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RolbInh() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccB = rol8(cpu.AccB);
        cpu.incrementCycles();
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "ROLB";
    }

}
