/*
 * Executes NEGB. Accumulator B becomes sub8(0, B), written straight to the AccB field, and execute
 * returns -1 as the other instructions here do.
 */
package com.selnonor.sim11;

public class NegbInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        cpu.AccB = sub8(0, cpu.AccB);
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "NEGB";
    }
}
