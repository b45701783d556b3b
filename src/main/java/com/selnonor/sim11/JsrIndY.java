package com.selnonor.sim11;

/**
  JsrIndY implements the JSR INDY addressing mode.
 */

public class JsrIndY extends JsrAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  /**
   * Same resolver as JmpIndY. JsrAbstract pushes PC before jumping.
   */
  final int getOperandAddress() {
    return getOperandAddressIY();
  }

  final int getAddressingMode() {
    return Instruction.IY8;
  }
}
