package com.selnonor.sim11;

/**
  JmpIndX implements the JMP INDX addressing mode.
 */

public class JmpIndX extends JmpAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  final int getOperandAddress() {
    return getOperandAddressIX();
  }

  /**
   * IX16 matches the 16-bit target, as JmpExt uses EXT16.
   */
  final int getAddressingMode() {
    return Instruction.IX16;
  }
}
