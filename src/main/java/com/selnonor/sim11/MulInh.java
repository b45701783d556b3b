/*
 * Executes MUL. It multiplies accumulators A and B, stores the product in D through setAccD, sets
 * C from bit 7 of that product, and counts nine cycles.
 */
package com.selnonor.sim11;

public class MulInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        // For example, 0x10 times 0x08 is 0x0080, so bit 7 is set and C becomes true; 0xFF times
        // 0xFF is 0xFE01, which leaves C false.
        int result = cpu.AccA * cpu.AccB;
        cpu.setAccD(result);
        // C is bit 7 of the result, for rounding its upper byte
        cpu.CC_C = (result & 0x80) != 0;

        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "MUL";
    }
}
