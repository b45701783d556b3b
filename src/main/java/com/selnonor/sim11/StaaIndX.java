package com.selnonor.sim11;

/**
 * STAA - Store AccA: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StaaIndX extends StaaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX8;
    }
}
