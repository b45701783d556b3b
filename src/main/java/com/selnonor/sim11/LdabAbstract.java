package com.selnonor.sim11;

/**
  LdabAbstract provides the actual LDAB operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LdabAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    CPU6811.AccB = op;
    setNZ8(op);
    // V is always cleared here. It is written as the static field, where LDAA uses setCC_V().
    CPU6811.CC_V = false;
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDAB";
  }  
}
