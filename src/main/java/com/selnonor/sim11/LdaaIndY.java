package com.selnonor.sim11;

/**
  LdaaIndY provides the operand and operand address for the
  INDY addressing mode.  The actual LDAA instruction
  implementation is provided by LdaaAbstract.
 */

public class LdaaIndY extends LdaaAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getIY8Operand();
  }
  /**
   * The byte is read at an IY-based address. IY8 marks the 8-bit operand width.
   */
  final int getAddressingMode() {
    return Instruction.IY8;
  }
}
