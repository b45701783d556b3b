package com.selnonor.sim11;

/**
  LdsAbstract provides the actual LDS operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LdsAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    // Flags are set from the 16-bit value before SP changes, and V is always cleared.
    setNZ16(op);
    cpu.setSP(op);
    cpu.setCC_V(false); 
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDS";
  }  
}
