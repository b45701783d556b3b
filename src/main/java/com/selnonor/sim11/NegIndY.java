/*
 * Operand source for NEG in the IY8 mode. getOperandAddress caches the address, and getOperand
 * fetches from it, so the cache must be filled first.
 */
package com.selnonor.sim11;

// Write 0 - (MemoryValue) to MemoryValue
public class NegIndY extends NegAbstract {

    private CPU6811 cpu = CPU6811.getInstance();
    private int address;

    public final int getOperand() {
        // Reads address 0 if called before getOperandAddress, the field's default.
        return getByteAt(address);
    }

    final int getOperandAddress() {
        address = getOperandAddressIY();
        return address;
    }

    final int getAddressingMode() {
        return Instruction.IY8;
    }
}
