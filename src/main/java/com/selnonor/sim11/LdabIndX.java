package com.selnonor.sim11;

/**
  LdabIndX provides the operand and operand address for the
  INDX addressing mode.  The actual LDAB instruction
  implementation is provided by LdabAbstract.
 */

public class LdabIndX extends LdabAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  public final int getOperand() {
    return getIX8Operand();
  }
  /**
   * The byte is read at an IX-based address, and the width matches IX8.
   */
  final int getAddressingMode() {
    return Instruction.IX8;
  }
}
