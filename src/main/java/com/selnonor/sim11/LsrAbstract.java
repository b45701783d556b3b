/*
 * Shared execute step for memory LSR. The subclass first resolves and stores the address, then
 * supplies the byte there. The result of lsr8 is written back to that same address, and one cycle
 * is counted.
 */
package com.selnonor.sim11;

public abstract class LsrAbstract extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();


    public final int execute() {
        int address = getOperandAddress();
        int op = getOperand();
        op = lsr8(op);
        writeOperand8(op, address);

        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "LSR";
    }
}
