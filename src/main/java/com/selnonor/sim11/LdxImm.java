package com.selnonor.sim11;

/**
  LdxImm implements the LDX IMM addressing mode.
 */

public class LdxImm extends LdxAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  public final int getOperand() {
    return getIMM16Operand();
  }
  /**
   * The two operand bytes come from the instruction itself.
   */
  final int getAddressingMode() {
    return Instruction.IMM16;
  }
}
