package com.selnonor.sim11;

/**
  IncIndY provides the operand and operand address for the
  INDY addressing mode.  The actual INC instruction
  implementation is provided by IncAbstract.
 */

public class IncIndY extends IncAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  /** store for the operand and/or address so that
    the methods are consistent
   */
  private int address;

  public final int getOperand() {
    return getByteAt(address);
  }

  /**
   * Kept in a field so getOperand() and the write in IncAbstract use this same IY-based address.
   */
  final int getOperandAddress() {
    address = getOperandAddressIY();
    return address;
  }

  final int getAddressingMode() {
    return Instruction.IY8;
  }
}
