package com.selnonor.sim11;

/**
 * STY - Store Y
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StyAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the STY
     */
    public final int execute() {
        int address = getOperandAddress();
        // N and Z come from the 16-bit IY, V is cleared and C is unchanged.
        setNZ16(cpu.IY);
        CPU6811.CC_V = false;
        writeOperand16(cpu.IY, address);
        return -1;
    }


    protected final String getOpSymbolic() {
        return "STY";
    }
}
