/*
 * Executes RTS: pop16 takes a 16-bit return address off the stack, and then two extra cycles are
 * counted.
 */
package com.selnonor.sim11;

public class RtsInh extends AbstractInstruction {
    private CPU6811 cpu;
    
    public RtsInh() {
        cpu = CPU6811.getInstance();
    }
    
    public final int execute() {
        int retAddress = pop16();
        // PC is overwritten directly, so execution resumes at whatever address was popped, with no
        // check on its range.
        cpu.PC = retAddress;
        cpu.incrementCycles();
        cpu.incrementCycles();
        
        return -1;
    }
    
    final int getAddressingMode() {
        return Instruction.INH;
    }

    protected final String getOpSymbolic() {
        return "RTS";
    }

}
