package com.selnonor.sim11;

/**
  LdyExt provides the operand and operand address for the
  EXT addressing mode.  The actual LDY instruction
  implementation is provided by LdyAbstract.
 */

public class LdyExt extends LdyAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getEXT16Operand();
  }
  
  /**
   * EXT16 means a 16-bit value is read from a full 16-bit address.
   */
  final int getAddressingMode() {
    return Instruction.EXT16;
  }
}
