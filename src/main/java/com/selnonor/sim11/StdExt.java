package com.selnonor.sim11;

/**
 * STD - Store AccD: extended addressing
 * Note: doesn't indicate exceptions
 */
public class StdExt extends StdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressExt();
    }

    final int getAddressingMode() {
        return Instruction.EXT16;
    }

}
