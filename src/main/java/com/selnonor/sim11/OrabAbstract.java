/*
 * Shared ORAB logic: each subclass picks the addressing mode by supplying getOperand, and execute
 * stores or8 of accumulator B and that operand back into B.
 */
package com.selnonor.sim11;

public abstract class OrabAbstract extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        int op = getOperand();

        CPU6811.AccB = or8(CPU6811.AccB, op);

        return -1;
    }

    /* (non-Javadoc)
     * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
     */
    protected final String getOpSymbolic() {

        return "ORAB";
    }

}
