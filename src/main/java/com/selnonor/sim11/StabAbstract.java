package com.selnonor.sim11;

/**
 * STAB - Store AccB
 * <p/>
 * ******
 * Note: doesn't indicate exceptions
 * ******
 */
public abstract class StabAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the STAB
     */
    public final int execute() {
        // The address is resolved before the flags change. N and Z come from AccB, V is cleared
        // and C is unchanged.
        int address = getOperandAddress();
        setNZ8(cpu.AccB);
        CPU6811.CC_V = false;
        writeOperand8(cpu.AccB, address);
        return -1;
    }

    protected final String getOpSymbolic() {
        return "STAB";
    }
}
