package com.selnonor.sim11;

/**
 * STY - Store Y: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StyIndY extends StyAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        return Instruction.IY16;
    }
}
