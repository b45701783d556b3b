package com.selnonor.sim11;

/**
 * STX - Store X: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StxIndY extends StxAbstract {

    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        // Code 9 marks Y-indexed mode on every 16-bit instruction here.
        return 9;
    }
}
