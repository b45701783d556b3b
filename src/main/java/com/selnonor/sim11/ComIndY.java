/*
 * Resolves COM's address from IY and keeps it in a field, which getOperand then reads, so
 * getOperandAddress must run first.
 */
package com.selnonor.sim11;

public class ComIndY extends ComAbstract {
    private CPU6811 cpu = CPU6811.getInstance();
    private int address;

    public final int getOperand() {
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
