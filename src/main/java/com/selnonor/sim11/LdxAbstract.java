package com.selnonor.sim11;

/**
  LdxAbstract provides the actual LDX operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LdxAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    // N and Z follow the loaded 16-bit value. V is always cleared after IX is set.
    setNZ16(op);
    CPU6811.IX = op;
    cpu.setCC_V(false); 
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDX";
  }  
}
