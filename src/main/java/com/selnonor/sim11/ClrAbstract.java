/*
 * Writes zero to the address that the subclass's getOperandAddress supplies, sets Z and clears N,
 * V and C, then counts two cycles; subclasses supply only the address and the addressing mode.
 */
package com.selnonor.sim11;

public abstract class ClrAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    final public int execute() {
        int address = getOperandAddress();
        writeOperand8(0x0, address);
        cpu.setCC_Z(true);
        cpu.setCC_N(false);
        cpu.setCC_V(false);
        cpu.setCC_C(false);
        cpu.incrementCycles(); //read
        cpu.incrementCycles(); //write
        return -1;
    }

    protected final String getOpSymbolic() {
       return "CLR";
    }
}
