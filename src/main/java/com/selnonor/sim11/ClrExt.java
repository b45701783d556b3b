/*
 * Resolves CLR's extended-mode address and keeps it in a field, so getOperand reads from that
 * address only after getOperandAddress has run.
 */
package com.selnonor.sim11;

public class ClrExt extends ClrAbstract {
    private CPU6811 cpu = CPU6811.getInstance();
    private int address;

    public final int getOperand() {
        return getByteAt(address);
    }

    final int getOperandAddress() {
        address = getOperandAddressExt();
        return address;
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
