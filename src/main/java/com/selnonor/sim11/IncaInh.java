/*
 * Executes INCA: accumulator A is passed through inc8, written back, and one extra cycle is
 * charged.
 */
package com.selnonor.sim11;

/**
  IncaInh implements the INCA INH addressing mode.
 */

public class IncaInh extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();

  public final int execute() {
    CPU6811.AccA = inc8(CPU6811.AccA);
    cpu.incrementCycles();
    // -1 is neither Instruction.STOP nor STOP_ON_SWI.
    return -1;
  }
  
  final int getAddressingMode() {
    return Instruction.INH;
  }
  
  final protected String getOpSymbolic() {
    return "INCA";
  }
}
