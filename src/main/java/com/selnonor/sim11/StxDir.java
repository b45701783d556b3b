package com.selnonor.sim11;

/**
 * STX - Store X: direct addressing
 * Note: doesn't indicate exceptions
 */
public class StxDir extends StxAbstract {

    private CPU6811 cpu = CPU6811.getInstance();

    final int getOperandAddress() {
        return getOperandAddressDir();
    }

    final int getAddressingMode() {
        return Instruction.DIR16;
    }

}
