package com.selnonor.sim11;

/**
 * STAA - Store AccA
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StaaAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the STAA
     */
    public final int execute() {
        // The address is resolved before the flags change. N and Z come from AccA, V is cleared
        // and C is unchanged.
        int address = getOperandAddress();
        setNZ8(cpu.AccA);
        CPU6811.CC_V = false;
        writeOperand8(cpu.AccA, address);
        return -1;
    }

    protected final String getOpSymbolic() {
        return "STAA";
    }
}
