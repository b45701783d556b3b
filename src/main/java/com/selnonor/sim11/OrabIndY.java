/*
 * Supplies the ORAB operand in Y-indexed mode: getOperand delegates to getIY8Operand, and
 * getAddressingMode reports Instruction.IY8 to OrabAbstract.
 */
package com.selnonor.sim11;

public class OrabIndY extends OrabAbstract {
    private CPU6811 cpu;
    
    public OrabIndY() {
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
