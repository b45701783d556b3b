package com.selnonor.sim11;

/**
 * STS - Store StackPointer: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StsExt extends StsAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT16;
    }

}
