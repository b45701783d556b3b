/*
 * Supplies the ORAB operand in immediate mode: getOperand delegates to getIMM8Operand, and
 * getAddressingMode reports Instruction.IMM8 to OrabAbstract.
 */
package com.selnonor.sim11;

public class OrabImm extends OrabAbstract {
    private CPU6811 cpu;
    
    public OrabImm() {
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
