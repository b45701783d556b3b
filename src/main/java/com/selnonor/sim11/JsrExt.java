package com.selnonor.sim11;

/**
  JsrExt implements the JSR EXT addressing mode.
 */

public class JsrExt extends JsrAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  final int getOperandAddress() {
    return getOperandAddressExt();
  }

  /**
   * EXT16, the same code JmpExt uses for its target.
   */
  final int getAddressingMode() {
    return Instruction.EXT16;
  }
}
