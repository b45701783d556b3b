package com.selnonor.sim11;

/**
  IncExt provides the operand and operand address for the
  EXT addressing mode.  The actual INC instruction
  implementation is provided by IncAbstract.
 */

public class IncExt extends IncAbstract {
  private CPU6811 cpu = CPU6811.getInstance();

  /** store for the operand and/or address so that
    the methods are consistent
   */
  private int address;

  public final int getOperand() {
    return getByteAt(address);
  }

  /**
   * Saves the address for getOperand(). IncAbstract calls this first, so the read and the later
   * write reach the same cell.
   */
  final int getOperandAddress() {
    address = getOperandAddressExt();
    return address;
  }

  final int getAddressingMode() {
    return Instruction.EXT8;
  }
}
