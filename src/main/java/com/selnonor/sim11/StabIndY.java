package com.selnonor.sim11;

/**
 * STAB - Store AccB: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StabIndY extends StabAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        // Code 5 marks Y-indexed mode on every 8-bit instruction here.
        return 5;
    }

}
