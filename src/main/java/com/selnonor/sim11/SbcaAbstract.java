package com.selnonor.sim11;

public abstract class SbcaAbstract extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SbcaAbstract() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        int op = getOperand(); 
        // The carry is taken off too: with AccA 0x10, carry set and op 0x05, the result is 0x0A.
        cpu.AccA = sub8(cpu.AccA, op, cpu.CC_C ? 1 : 0);
        return -1;
    }
    
    protected final String getOpSymbolic() {
        return "SBCA";
    }

}
