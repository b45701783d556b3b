package com.selnonor.sim11;

/**
  LdaaAbstract provides the actual LDAA operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LdaaAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    cpu.setAccA(op);
    setNZ8(op);
    // Loads always clear V. N and Z come from the loaded byte through setNZ8.
    cpu.setCC_V(false);
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDAA";
  }  
}
