package com.selnonor.sim11;

/**
 * SUBD - immediate addressing
 *
 * @see com.selnonor.sim11.AbstractInstruction#getIMM16Operand
 */
public class SubdImm extends SubdAbstract {
    private CPU6811 cpu = CPU6811.getInstance();

    public final int getOperand() {
        return getIMM16Operand();
    }

    final int getAddressingMode() {
        // Code 12 is 16-bit immediate, unlike the 8-bit immediate code 1.
        return 12;
    }
}
