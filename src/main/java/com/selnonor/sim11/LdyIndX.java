package com.selnonor.sim11;

/**
  LdyIndX provides the operand and operand address for the
  INDX addressing mode.  The actual LDY instruction
  implementation is provided by LdyAbstract.
 */

public class LdyIndX extends LdyAbstract {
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
