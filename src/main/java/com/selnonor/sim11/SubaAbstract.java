/*
 * Base for SUBA: each subclass supplies getOperand for one addressing mode, and execute stores
 * sub8(AccA, operand) back into AccA, returning -1.
 */
package com.selnonor.sim11;

/**
 * SUBA - Subtract
 */
public abstract class SubaAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the SUBA
     */
    public final int execute() {
        int op = getOperand();
        cpu.AccA = sub8(cpu.AccA, op);
        return -1;
    }

    protected final String getOpSymbolic() {
        return "SUBA";
    }
}
