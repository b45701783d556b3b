/*
 * ADCA extended mode: the two bytes after the opcode, high first, give the address of the added
 * value.
 */
package com.selnonor.sim11;

public class AdcaExt extends AdcaAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
    public final int getOperand() {
        return getEXT8Operand();
    }
    
    final int getAddressingMode() {
        return Instruction.EXT8;
    }
}
