package com.selnonor.sim11;

/**
  LdxDir provides the operand and operand address for the
  DIR addressing mode.  The actual LDX instruction
  implementation is provided by LdxAbstract.
 */

public class LdxDir extends LdxAbstract {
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
