/*
 * Runs ROL on a memory byte. execute gets the address from the subclass, reads the operand,
 * rotates it with rol8, writes the result back to that same address and counts one cycle.
 */
package com.selnonor.sim11;

public abstract class RolAbstract extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RolAbstract() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        // The address must come first, because the subclasses store it in a field that their
        // getOperand then reads from.
        int address = getOperandAddress();
        int op = getOperand();
        
        op = rol8(op);
        
        writeOperand8(op, address);
        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "ROL";
    }

}
