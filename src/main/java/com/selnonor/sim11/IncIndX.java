package com.selnonor.sim11;

/**
  IncIndX provides the operand and operand address for the
  INDX addressing mode.  The actual INC instruction
  implementation is provided by IncAbstract.
 */

public class IncIndX extends IncAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  /** store for the operand and/or address so that
    the methods are consistent
   */
  private int address;

  public final int getOperand() {
    return getByteAt(address);
  }

  /**
   * The indexed address is computed once and kept here, so getOperand() and the write in
   * IncAbstract agree on one cell.
   */
  final int getOperandAddress() {
    address = getOperandAddressIX();
    return address;
  }

  final int getAddressingMode() {
    return Instruction.IX8;
  }
}
