/*
 * Executes RTI: calls popAll, then counts two extra cycles. getAddressingMode reports inherent
 * mode, and getOpSymbolic gives the mnemonic "RTI".
 */
package com.selnonor.sim11;

public class RtiInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RtiInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        popAll();
        cpu.incrementCycles();
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "RTI";
    }

}
