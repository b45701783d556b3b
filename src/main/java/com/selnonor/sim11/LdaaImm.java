package com.selnonor.sim11;

/**
  LdaaImm implements the LDAA IMM addressing mode.
 */

public class LdaaImm extends LdaaAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  public final int getOperand() {
    return getIMM8Operand();
  }
  /**
   * The operand byte comes from the instruction itself, not memory.
   */
  final int getAddressingMode() {
    return Instruction.IMM8;
  }
}
