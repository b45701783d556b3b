package com.selnonor.sim11;

/**
  LdaaExt provides the operand and operand address for the
  EXT addressing mode.  The actual LDAA instruction
  implementation is provided by LdaaAbstract.
 */

public class LdaaExt extends LdaaAbstract {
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
