/*
 * Executes RORA: ror8 rotates accumulator A, the result replaces A, and one extra cycle is
 * counted; any flag changes are left to ror8.
 */
package com.selnonor.sim11;

public class RoraInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RoraInh() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        cpu.AccA = ror8(cpu.AccA);
        cpu.incrementCycles();
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "RORA";
    }

}
