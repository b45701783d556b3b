package com.selnonor.sim11;

/**
  JsrDir implements the JSR DIR addressing mode.
 */

public class JsrDir extends JsrAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  final int getOperandAddress() {
    return getOperandAddressDir();
  }

  /**
   * DIR16 because the value produced is a 16-bit target address.
   */
  final int getAddressingMode() {
    return Instruction.DIR16;
  }
}
