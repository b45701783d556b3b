package com.selnonor.sim11;

/**
  LdaaDir provides the operand and operand address for the
  DIR addressing mode.  The actual LDAA instruction
  implementation is provided by LdaaAbstract.
 */

public class LdaaDir extends LdaaAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getDIR8Operand();
  }
  
  /**
   * DIR8 marks an 8-bit value read through a direct-page address.
   */
  final int getAddressingMode() {
    return Instruction.DIR8;
  }
}
