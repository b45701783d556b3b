/*
 * Resolves the address first, because the subclass's getOperand reads from the address that call
 * stores; it then complements that byte with com8, writes it back and counts one cycle.
 */
package com.selnonor.sim11;

public abstract class ComAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();
    private int address;

    public final int execute() {
        address = getOperandAddress();
        int op = getOperand();
        op = com8(op);
        writeOperand8(op, address);
        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
       return "COM";
    }
}
