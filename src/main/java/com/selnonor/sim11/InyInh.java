package com.selnonor.sim11;

/**
  InyInh implements the inh version of the INY instruction
 */

public class InyInh extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();

  public final int execute() {
    CPU6811.IY = inc16(CPU6811.IY);
    // This mirrors InxInh on IY, including the two added cycles.
    cpu.incrementCycles();
    cpu.incrementCycles();
    return -1;
  }
  
  final int getAddressingMode() {
    return Instruction.INH;
  }
  
  final protected String getOpSymbolic() {
    return "INY";
  }
}
