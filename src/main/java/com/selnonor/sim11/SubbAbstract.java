/*
 * Base for SUBB: each subclass supplies getOperand for one addressing mode, and execute stores
 * sub8(AccB, operand) back into AccB, returning -1.
 */
package com.selnonor.sim11;

/**
 * SUBB - Subtract
 */
public abstract class SubbAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the SUBB
     */
    public final int execute() {
        int op = getOperand();
        cpu.AccB = sub8(cpu.AccB, op);
        return -1;
    }

    protected final String getOpSymbolic() {
        return "SUBB";
    }
}
