package com.selnonor.sim11;

/**
 * STS - Store StackPointer: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StsIndX extends StsAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX16;
    }

}
