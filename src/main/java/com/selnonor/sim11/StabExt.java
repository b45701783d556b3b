package com.selnonor.sim11;

/**
 * STAB - Store AccB: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StabExt extends StabAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT8;
    }

}
