package com.selnonor.sim11;

/**
 * STS - Store StackPointer: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StsIndY extends StsAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        return Instruction.IY16;
    }

}
