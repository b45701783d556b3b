package com.selnonor.sim11;

/**
  LdsIndX provides the operand and operand address for the
  INDX addressing mode.  The actual LDS instruction
  implementation is provided by LdsAbstract.
 */

public class LdsIndX extends LdsAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  public final int getOperand() {
    return getIX16Operand();
  }
  /**
   * The 16-bit value is read at an IX-based address, matching IX16.
   */
  final int getAddressingMode() {
    return Instruction.IX16;
  }
}
