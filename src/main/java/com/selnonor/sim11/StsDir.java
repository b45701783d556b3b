package com.selnonor.sim11;

/**
 * STS - Store StackPointer: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StsDir extends StsAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR16;
    }

}
