package com.selnonor.sim11;

/**
 * STX - Store X
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StxAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    /**
     * execute the STX
     */
    public final int execute() {
        int address = getOperandAddress();
        // N and Z come from the 16-bit IX, V is cleared and C is unchanged.
        setNZ16(cpu.IX);
        CPU6811.CC_V = false;
        writeOperand16(cpu.IX, address);
        return -1;
    }


    protected final String getOpSymbolic() {
        return "STX";
    }
}
