/*
 * Executes LSLB on accumulator B. C gets B's old bit 7, B is replaced by asl8 of itself, setNZ8
 * sees the new B, and V is then C xor N.
 */
package com.selnonor.sim11;

public class LslbInh extends AbstractInstruction {

    private CPU6811 cpu = CPU6811.getInstance();

    public final int execute() {
        //preserve msb
        cpu.setCC_C((cpu.getAccB() & 0x80) == 0x80);
        // Assigns the AccB field directly rather than going through a setter.
        cpu.AccB = asl8(cpu.AccB);
        setNZ8(cpu.getAccB());
        // Depends on the N that setNZ8 just set, so the order of these two lines matters.
        cpu.setCC_V(cpu.getCC_C() != cpu.getCC_N());

        cpu.incrementCycles();
        return -1;
    }

    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "LSLB";
    }
}
