package com.selnonor.sim11;

/**
 * STY - Store Y: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StyExt extends StyAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT16;
    }
}
