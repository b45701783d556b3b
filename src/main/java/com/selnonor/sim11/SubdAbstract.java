/*
 * Base for SUBD: execute takes the 16-bit operand from the subclass, sets AccD to sub16(AccD,
 * operand), then calls incrementCycles once more, which SUBA and SUBB do not.
 */
package com.selnonor.sim11;

/**
 * SUBD - Subtract
 */
public abstract class SubdAbstract extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();

    /**
     * execute the SUBD
     */
    public final int execute() {
        int op = getOperand();
        cpu.setAccD(sub16(cpu.getAccD(), op));
        cpu.incrementCycles();
        return -1;
    }

    protected final String getOpSymbolic() {
        return "SUBD";
    }
}
