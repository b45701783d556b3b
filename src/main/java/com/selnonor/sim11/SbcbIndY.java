/*
 * SBCB in Y-indexed mode: getOperand fetches through getIY8Operand for SbcbAbstract.execute, and
 * getAddressingMode reports Instruction.IY8.
 */
package com.selnonor.sim11;

public class SbcbIndY extends SbcbAbstract {
    private CPU6811 cpu;
    
    public SbcbIndY() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getIY8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.IY8;
    }

}
