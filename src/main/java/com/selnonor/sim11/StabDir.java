package com.selnonor.sim11;

/**
 * STAB - Store AccB: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StabDir extends StabAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR8;
    }

}
