package com.selnonor.sim11;

/**
  LdabExt provides the operand and operand address for the
  EXT addressing mode.  The actual LDAB instruction
  implementation is provided by LdabAbstract.
 */

public class LdabExt extends LdabAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getEXT8Operand();
  }
  
  /**
   * EXT8 marks an 8-bit value read from a full 16-bit address.
   */
  final int getAddressingMode() {
    return Instruction.EXT8;
  }
}
