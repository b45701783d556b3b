package com.selnonor.sim11;

/**
 * SUBB - direct addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getDIR8Operand
 */
public class SubbDir extends SubbAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getDIR8Operand();
    }

    final int getAddressingMode() {
        // Code 6 marks direct mode on every 8-bit instruction here.
        return 6;
    }
}
