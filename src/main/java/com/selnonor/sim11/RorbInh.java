/*
 * Executes RORB: ror8 rotates accumulator B, the result replaces B, and one extra cycle is
 * counted; any flag changes are left to ror8.
 */
package com.selnonor.sim11;

public class RorbInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RorbInh() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccB = ror8(cpu.AccB);
        cpu.incrementCycles();
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "RORB";
    }

}
