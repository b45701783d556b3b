package com.selnonor.sim11;

/**
  LddAbstract provides the actual LDD operation while
  the subclasses provide the correct accessor for the
  operand.
 */

public abstract class LddAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  
  public final int execute() {
    int op = getOperand();
    cpu.setAccD(op);
    // The 16-bit flag test is used because D holds both accumulators as one 16-bit value.
    setNZ16(op);
    cpu.setCC_V(false);
    // no more cycles needed
    return -1;
  }

  final protected String getOpSymbolic() {
    return "LDD";
  }  
}
