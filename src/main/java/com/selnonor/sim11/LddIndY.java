package com.selnonor.sim11;

/**
  LddIndY provides the operand and operand address for the
  INDY addressing mode.  The actual LDD instruction
  implementation is provided by LddAbstract.
 */

public class LddIndY extends LddAbstract {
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
