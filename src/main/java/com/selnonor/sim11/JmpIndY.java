package com.selnonor.sim11;

/**
  JmpIndY implements the JMP INDY addressing mode.
 */

public class JmpIndY extends JmpAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  final int getOperandAddress() {
    return getOperandAddressIY();
  }

  /**
   * IY16 matches the 16-bit target, as JmpIndX uses IX16.
   */
  final int getAddressingMode() {
    return Instruction.IY16;
  }
}
