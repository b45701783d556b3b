package com.selnonor.sim11;

public class Clra extends AbstractInstruction {


    /**
     * Only A and Z change here; N, V, C and the cycle count are left alone.
     */
    public final int execute() {
        CPU6811.AccA = 0;
        CPU6811.CC_Z = true;
        return -1;
    }

    final int getAddressingMode() {
        return 2;
    }

    protected final String getOpSymbolic() {
       return "CLRA";
    }
}
