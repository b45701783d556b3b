package com.selnonor.sim11;

/**
  LdsIndY provides the operand and operand address for the
  INDY addressing mode.  The actual LDS instruction
  implementation is provided by LdsAbstract.
 */

public class LdsIndY extends LdsAbstract {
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
