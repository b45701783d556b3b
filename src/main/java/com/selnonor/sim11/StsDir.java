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
        // Code 10 marks direct mode on every 16-bit instruction here.
        return 10;
    }

}
