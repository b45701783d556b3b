package com.selnonor.sim11;

public abstract class SbcaAbstract extends AbstractInstruction {
    private CPU6811 cpu;
    
    public SbcaAbstract() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        int op = getOperand(); 
        // Carry comes off AccA first: with AccA 0x10, carry set and op 0x05, this calls sub8(0x0F,
        // 0x05).
        cpu.AccA = sub8(cpu.AccA - (cpu.CC_C ? 1 : 0), op);
        return -1;
    }
    
    protected final String getOpSymbolic() {
        return "SBCA";
    }

}
