/*
 * Y-indexed ROL: getOperandAddress stores the address from getOperandAddressIY, and getOperand
 * reads the byte at that stored address. getOperand therefore depends on getOperandAddress having
 * run first.
 */
package com.selnonor.sim11;

public class RolIndY extends RolAbstract {
    private CPU6811 cpu;
    private int address;
    
    public RolIndY() {
        super();
        cpu = CPU6811.getInstance();
    }
    
    public final int getOperand() {
        return getByteAt(address);
    }
    
    final int getOperandAddress() {
        address = getOperandAddressIY();
        return address;
    }
    
    final int getAddressingMode() {
        return Instruction.IY8;
    }

}
