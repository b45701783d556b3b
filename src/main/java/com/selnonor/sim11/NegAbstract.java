/*
 * Shared execute step for memory NEG. It takes the address from the subclass before asking for the
 * operand, computes sub8(0, operand), writes that back to the same address, and counts one cycle.
 */
package com.selnonor.sim11;

public abstract class NegAbstract extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();
    private int address;

    public final int execute() {
        address = getOperandAddress();
        int op = getOperand();
        op = sub8(0, op);
        writeOperand8(op, address);

        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "NEG";
    }
}
