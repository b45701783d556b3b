package com.selnonor.sim11;

/**
 * STD - Store AccD: Indexed by Y addressing
 * Note: doesn't indicate exceptions
 */
public class StdIndY extends StdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressIY();
    }

    final int getAddressingMode() {
        return Instruction.IY16;
    }

}
