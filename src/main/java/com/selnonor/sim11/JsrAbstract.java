package com.selnonor.sim11;

/**
  JsrAbstract provides an implementation of the JSR instruction
  for any addressing mode except INH.
  Subclasses provide any needed methods for the operand address.
 */

public abstract class JsrAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    // The target is resolved first. push16 then saves the current PC as the return address before
    // PC is overwritten.
    int address = getOperandAddress();
    push16(cpu.PC);
    cpu.PC = address;
    cpu.incrementCycles();
    return -1;
  }
  
  final protected String getOpSymbolic() { 
    return "JSR";
  } 
}
