package com.selnonor.sim11;

/**
  LddIndX provides the operand and operand address for the
  INDX addressing mode.  The actual LDD instruction
  implementation is provided by LddAbstract.
 */

public class LddIndX extends LddAbstract {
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
