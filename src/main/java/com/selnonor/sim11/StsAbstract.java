package com.selnonor.sim11;

/**
 * STS - Store StackPointer
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StsAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the STS
     */
    public final int execute() {
        int address = getOperandAddress();
        // N and Z come from the 16-bit SP, V is cleared and C is unchanged.
        setNZ16(cpu.getSP());
        CPU6811.CC_V = false;
        writeOperand16(cpu.getSP(), address);
        return -1;
    }

    protected final String getOpSymbolic() {
        return "STS";
    }
}
