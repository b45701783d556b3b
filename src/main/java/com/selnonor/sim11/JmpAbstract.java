package com.selnonor.sim11;

/**
  JmpAbstract provides an implementation of the JMP instruction
  for any addressing mode except INH.
  Subclasses provide any needed methods for the operand address.
 */

public abstract class JmpAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();

  
  public final int execute() {
    // Only PC changes. Nothing is pushed, and no flags or cycles are touched here.
    int address = getOperandAddress();
    cpu.PC = address;
    return -1;
  }
  
  final protected String getOpSymbolic() {
    return "JMP";
  }
}
