package com.selnonor.sim11;

public class LsrdInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public int execute() {
        int d = cpu.getAccD();
        // carry takes the bit shifted out at the bottom
        cpu.CC_C = ((d & 0x1) == 0x1);
        // Example: D = 0x0003 leaves C = 1 and D = 0x0001 after this shift.
        d >>= 1;
        setNZ16(d);
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        cpu.setAccD(d);
        // Two extra cycles, as LSLD counts.
        cpu.incrementCycles();
        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSRD";
    }
}
