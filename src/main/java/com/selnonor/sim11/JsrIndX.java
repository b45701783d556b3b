package com.selnonor.sim11;

/**
  JsrIndX implements the JSR INDX addressing mode.
 */

public class JsrIndX extends JsrAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  /**
   * Same resolver as JmpIndX. JsrAbstract then pushes PC before jumping.
   */
  final int getOperandAddress() {
    return getOperandAddressIX();
  }

  final int getAddressingMode() {
    return Instruction.IX8;
  }
}
