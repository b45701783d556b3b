/*
 * Supplies the ORAB operand in extended mode: getOperand delegates to getEXT8Operand, and
 * getAddressingMode reports Instruction.EXT8 to OrabAbstract.
 */
package com.selnonor.sim11;

public class OrabExt extends OrabAbstract {
    private CPU6811 cpu;
    
    public OrabExt() {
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
