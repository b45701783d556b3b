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
        // Code 11 marks extended mode on every 16-bit instruction here.
        return 11;
    }
}
