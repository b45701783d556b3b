/*
 * Shared ORAA logic: each subclass picks the addressing mode by supplying getOperand, and execute
 * stores or8 of accumulator A and that operand back into A.
 */
package com.selnonor.sim11;

public abstract class OraaAbstract extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        int op = getOperand();

        CPU6811.AccA = or8(CPU6811.AccA, op);

        return -1;
    }

    /* (non-Javadoc)
     * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
     */
    protected final String getOpSymbolic() {

        return "ORAA";
    }

}
