/*
 * Executes LSLD on the 16-bit D value. C is taken from the bit pushed past bit 15, N and Z are
 * taken from the masked result, and V is N xor C. Two cycles are counted.
 */
package com.selnonor.sim11;

public class LsldInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public int execute() {
        int d = cpu.getAccD();
        d <<= 1;
        // For example, 0x8001 shifted is 0x10002, which exceeds 0xFFFF and sets C; the mask then
        // leaves 0x0002.
        cpu.CC_C = (d > 0xFFFF);
        d &= 0xFFFF;
        setNZ16(d);
        // Must follow setNZ16, because it reads the N derived from the masked value.
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        cpu.setAccD(d);

        cpu.incrementCycles();
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSLD";
    }
}
