/*
 * ADCA direct mode: the byte after the opcode is the address of the value added to A.
 */
package com.selnonor.sim11;

public class AdcaDir extends AdcaAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
    public final int getOperand() {
        return getDIR8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.DIR8;
    }

}
