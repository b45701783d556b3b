/*
 * Executes LSLA on accumulator A. C gets A's old bit 7, A is replaced by asl8 of itself, setNZ8
 * sees the new A, and V is then C xor N.
 */
package com.selnonor.sim11;

public class LslaInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        //preserve msb
        cpu.setCC_C((cpu.getAccA() & 0x80) == 0x80);
        // Assigns the AccA field directly rather than going through a setter.
        cpu.AccA = asl8(cpu.AccA);
        setNZ8(cpu.getAccA());
        // Reads the N left by setNZ8, so this line cannot move above it.
        cpu.setCC_V(cpu.getCC_C() != cpu.getCC_N());

        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSLA";
    }
}
