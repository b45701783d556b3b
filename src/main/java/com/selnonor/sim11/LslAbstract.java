/*
 * Shared execute step for the memory forms of LSL. execute asks the subclass for the operand
 * address first, then for the operand, because the subclasses' getOperand reads the address that
 * getOperandAddress stored. The value from asl8 is written back to that same address. One cycle is
 * counted.
 */
package com.selnonor.sim11;

public abstract class LslAbstract extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        int address = getOperandAddress();
        int op = getOperand();
        // C takes the old bit 7 before the shift, so an operand of 0x81 sets C and 0x41 clears it.
        cpu.setCC_C((op & 0x80) == 0x80);
        op = asl8(op);
        writeOperand8(op, address);
        setNZ8(op);
        // V is C xor N, with N as setNZ8 just left it, so this line must stay after setNZ8.
        cpu.setCC_V(cpu.getCC_C() != cpu.getCC_N());

        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "LSL";
    }
}
