package com.selnonor.sim11;

/**
  LdsDir provides the operand and operand address for the
  DIR addressing mode.  The actual LDS instruction
  implementation is provided by LdsAbstract.
 */

public class LdsDir extends LdsAbstract {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int getOperand() {
    return getDIR16Operand();
  }
  
  /**
   * DIR16 means a 16-bit value is read through a direct-page address.
   */
  final int getAddressingMode() {
    return Instruction.DIR16;
  }
}
