package com.selnonor.sim11;

/**
 * STX - Store X: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StxIndX extends StxAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX16;
    }

}
