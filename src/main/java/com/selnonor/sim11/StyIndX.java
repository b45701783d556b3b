package com.selnonor.sim11;

/**
 * STY - Store Y: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StyIndX extends StyAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX16;
    }
}
