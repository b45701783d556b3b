package com.selnonor.sim11;

public class Clra extends AbstractInstruction {


    /**
     * Clearing A always gives zero, so Z is set and N, V and C are cleared. The cycle count is
     * left alone.
     */
    public final int execute() {
        CPU6811.AccA = 0;
        CPU6811.CC_Z = true;
        CPU6811.CC_N = false;
        CPU6811.CC_V = false;
        CPU6811.CC_C = false;
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
       return "CLRA";
    }
}
