package com.selnonor.sim11;

/**
  InxInh implements the inh version of the INX instruction
 */

public class InxInh extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();

  public final int execute() {
    CPU6811.IX = inc16(CPU6811.IX);
    // INX adds two cycles, where the 8-bit INCA and INCB each add one.
    cpu.incrementCycles();
    cpu.incrementCycles();
    return -1;
  }
  
  final int getAddressingMode() {
    return Instruction.INH;
  }
  
  final protected String getOpSymbolic() {
    return "INX";
  }
}
