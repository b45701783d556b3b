package com.selnonor.sim11;

/**
 * STY - Store Y: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StyDir extends StyAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR16;
    }
}
