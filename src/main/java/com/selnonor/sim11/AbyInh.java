/*
 * Runs ABY: the unsigned low byte of B is added to IY with no flag change, and two extra cycles
 * are counted.
 */
package com.selnonor.sim11;

public class AbyInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();
    public int execute() {
        cpu.IY = (char) (cpu.AccB & 255) + cpu.IY;
        cpu.incrementCycles();
        cpu.incrementCycles();
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }
 
    protected final String getOpSymbolic() {
        return "ABY";
    }
}
