package com.selnonor.sim11;

/**
  LdsImm implements the LDS IMM addressing mode.
 */

public class LdsImm extends LdsAbstract {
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
