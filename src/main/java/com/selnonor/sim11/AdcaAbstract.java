/*
 * Runs ADCA for its addressing-mode subclasses: A becomes A plus getOperand's value plus C, with
 * flags set by add8.
 */
package com.selnonor.sim11;

public abstract class AdcaAbstract extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();
    public final int execute() {
        int op = getOperand();
        cpu.AccA = add8(cpu.AccA, op, cpu.CC_C?1:0);
        return -1;
    }

    protected final String getOpSymbolic() {
		return "ADCA";
    }
}
