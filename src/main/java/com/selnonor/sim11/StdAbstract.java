package com.selnonor.sim11;

/**
 * STD - Store AccD
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StdAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the STD
     */
    public final int execute() {
        int address = getOperandAddress();
        // N and Z come from the 16-bit D, V is cleared and C is unchanged. D is read twice.
        setNZ16(cpu.getAccD());
        CPU6811.CC_V = false;
        writeOperand16(cpu.getAccD(), address);
        return -1;
    }


    protected final String getOpSymbolic() {
        return "STD";
    }
}
