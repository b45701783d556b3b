package com.selnonor.sim11;

/**
  LdyAbstract provides the actual LDY operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LdyAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    // N and Z follow the loaded 16-bit value. V is always cleared after IY is set.
    setNZ16(op);
    CPU6811.IY = op;
    cpu.setCC_V(false); 
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDY";
  }  
}
