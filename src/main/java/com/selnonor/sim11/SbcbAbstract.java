package com.selnonor.sim11;

public abstract class SbcbAbstract extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SbcbAbstract() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        int op = getOperand(); 
        // Carry comes off AccB first: with AccB 0x10, carry set and op 0x05, this calls sub8(0x0F,
        // 0x05).
        cpu.AccB = sub8(cpu.AccB - (cpu.CC_C ? 1 : 0), op);
        return -1;
    }
    
    protected final String getOpSymbolic() {
        return "SBCB";
    }

}
