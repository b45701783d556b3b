package com.selnonor.sim11;

/**
 * STD - Store AccD: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StdDir extends StdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();


    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR16;
    }

}
