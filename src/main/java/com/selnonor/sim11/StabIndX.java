package com.selnonor.sim11;

/**
 * STAB - Store AccB: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StabIndX extends StabAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX8;
    }

}
