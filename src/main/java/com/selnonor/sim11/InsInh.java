/*
 * Executes INS by incrementing the stack pointer through the CPU; unlike INCA and INCB, it charges
 * no extra cycle.
 */
package com.selnonor.sim11;

/**
  InsInh implements the INS INH addressing mode.
 */

public class InsInh extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();

  public final int execute() {
    cpu.incrementSP();
    return -1;
  }
  
  final int getAddressingMode() {
    return Instruction.INH;
  }
  
  final protected String getOpSymbolic() {
    return "INS";
  }
}
