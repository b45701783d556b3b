/*
 * Runs ROR on a memory byte. execute gets the address from the subclass, reads the operand,
 * rotates it with ror8, writes the result back to that same address and counts one cycle.
 */
package com.selnonor.sim11;

public abstract class RorAbstract extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RorAbstract() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        // The address must come first, because the subclasses store it in a field that their
        // getOperand then reads from.
        int address = getOperandAddress();
        int op = getOperand();
        
        op = ror8(op);
        
        writeOperand8(op, address);
        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "ROR";
    }

}
