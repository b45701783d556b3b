/*
 * SBCB in extended mode: getOperand fetches through getEXT8Operand for SbcbAbstract.execute, and
 * getAddressingMode reports Instruction.EXT8.
 */
package com.selnonor.sim11;

public class SbcbExt extends SbcbAbstract {
    private CPU6811 cpu;
    
    public SbcbExt() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getEXT8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.EXT8;
    }

}
