package com.selnonor.sim11;

/**
 * STAB - Store AccB: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StabIndY extends StabAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        return Instruction.IY8;
    }

}
