package com.selnonor.sim11;

/**
  LdsExt provides the operand and operand address for the
  EXT addressing mode.  The actual LDS instruction
  implementation is provided by LdsAbstract.
 */

public class LdsExt extends LdsAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getEXT16Operand();
  }
  
  /**
   * EXT16 means a 16-bit value is read from a full 16-bit address.
   */
  final int getAddressingMode() {
    return Instruction.EXT16;
  }
}
