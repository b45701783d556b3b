package com.selnonor.sim11;

/**
 * STAA - Store AccA: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StaaIndY extends StaaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        return Instruction.IY8;
    }
}
