package com.selnonor.sim11;

/**
 * STD - Store AccD: Indexed by X addressing
 * Note: doesn't indicate exceptions
 */
public class StdIndX extends StdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIX();
    }

    final int getAddressingMode() {
        return Instruction.IX16;
    }

}
