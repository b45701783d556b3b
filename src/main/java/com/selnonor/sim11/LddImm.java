package com.selnonor.sim11;

/**
  LddImm implements the LDD IMM addressing mode.
 */

public class LddImm extends LddAbstract {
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
