package com.selnonor.sim11;

/**
 * STX - Store X: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StxExt extends StxAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT16;
    }
}
