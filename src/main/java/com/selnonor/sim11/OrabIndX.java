/*
 * Supplies the ORAB operand in X-indexed mode: getOperand delegates to getIX8Operand, and
 * getAddressingMode reports Instruction.IX8 to OrabAbstract.
 */
package com.selnonor.sim11;

public class OrabIndX extends OrabAbstract {
    private CPU6811 cpu;
    
    public OrabIndX() {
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
