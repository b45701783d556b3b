package com.selnonor.sim11;

/**
 * STAA - Store AccA: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StaaDir extends StaaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR8;
    }
}
