/*
 * Runs ABA: A gets A plus B through add8, which also sets N, Z, C, V and H, and one extra cycle is
 * counted.
 */
package com.selnonor.sim11;

public class AbaInh extends AbstractInstruction {
    private CPU6811 cpu = CPU6811.getInstance();
    public final int execute() {
        // A = A + B
        int p = cpu.getAccA();
        int q = cpu.getAccB ();
        int result = add8(p, q);
        cpu.setAccA(result);
        cpu.incrementCycles();
        return (-1);
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }
 
    protected final String getOpSymbolic() {
        return "ABA";
    }
   
}
