/*
 * SBCA in X-indexed mode: getOperand fetches through getIX8Operand for SbcaAbstract.execute, and
 * getAddressingMode reports Instruction.IX8.
 */
package com.selnonor.sim11;

public class SbcaIndX extends SbcaAbstract {
    private CPU6811 cpu;
    
    public SbcaIndX() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getIX8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.IX8;
    }

}
