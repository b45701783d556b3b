package com.selnonor.sim11;

/**
  LdabImm implements the LDAB IMM addressing mode.
 */

public class LdabImm extends LdabAbstract {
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
