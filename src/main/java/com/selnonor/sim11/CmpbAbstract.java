/*
 * Passes B and the operand the subclass fetches to sub8, discarding the result so B is left
 * unchanged; subclasses choose only the addressing mode.
 */
package com.selnonor.sim11;

public abstract class CmpbAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        int op = getOperand();
        sub8(cpu.getAccB(), op); //throw away result
        return -1;
    }

    protected final String getOpSymbolic() {
       return "CMPB";
    }
}
