package com.selnonor.sim11;

/**
 * STAA - Store AccA: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StaaExt extends StaaAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
