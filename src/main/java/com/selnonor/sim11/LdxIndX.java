package com.selnonor.sim11;

/**
  LdxIndX provides the operand and operand address for the
  INDX addressing mode.  The actual LDX instruction
  implementation is provided by LdxAbstract.
 */

public class LdxIndX extends LdxAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  public final int getOperand() {
    return getIX16Operand();
  }
  /**
   * IX is reloaded from a value read at the old IX-based address.
   */
  final int getAddressingMode() {
    return Instruction.IX16;
  }
}
