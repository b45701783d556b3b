/*
 * SBCB in immediate mode: getOperand fetches through getIMM8Operand for SbcbAbstract.execute, and
 * getAddressingMode reports Instruction.IMM8.
 */
package com.selnonor.sim11;

public class SbcbImm extends SbcbAbstract {
    private CPU6811 cpu;
    
    public SbcbImm() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getIMM8Operand(); 
    }
    
    final int getAddressingMode() {
        return Instruction.IMM8;
    }
}
