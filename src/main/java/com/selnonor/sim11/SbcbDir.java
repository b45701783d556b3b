/*
 * SBCB in direct mode: getOperand fetches through getDIR8Operand for SbcbAbstract.execute, and
 * getAddressingMode reports Instruction.DIR8.
 */
package com.selnonor.sim11;

public class SbcbDir extends SbcbAbstract {
    private CPU6811 cpu;
    
    public SbcbDir() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getDIR8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.DIR8;
    }

}
