package com.selnonor.sim11;

/**
  JmpExt implements the JMP EXT addressing mode.
 */

public class JmpExt extends JmpAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  final int getOperandAddress() {
    return getOperandAddressExt();
  }

  /**
   * EXT16, not EXT8, because the operand is a 16-bit jump target.
   */
  final int getAddressingMode() {
    return Instruction.EXT16;
  }
}
