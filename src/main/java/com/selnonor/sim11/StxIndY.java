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
        return Instruction.IY16;
    }
}
