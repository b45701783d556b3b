package com.selnonor.sim11;

/**
  LdxIndY provides the operand and operand address for the
  INDY addressing mode.  The actual LDX instruction
  implementation is provided by LdxAbstract.
 */

public class LdxIndY extends LdxAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getIY16Operand();
  }
  /**
   * The 16-bit value is read at an IY-based address, matching IY16.
   */
  final int getAddressingMode() {
    return Instruction.IY16;
  }
}
