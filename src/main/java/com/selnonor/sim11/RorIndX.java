/*
 * X-indexed ROR: getOperandAddress stores the address from getOperandAddressIX, and getOperand
 * reads the byte at that stored address. getOperand therefore depends on getOperandAddress having
 * run first.
 */
package com.selnonor.sim11;

public class RorIndX extends RorAbstract {
    private CPU6811 cpu;
    private int address;
    
    public RorIndX() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getByteAt(address);
    }
    
    final int getOperandAddress() {
        address = getOperandAddressIX();
        return address;
    }
    
    final int getAddressingMode() {
        return Instruction.IX8;
    }

}
