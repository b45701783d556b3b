package com.selnonor.sim11;

/**
  IncAbstract provides an implementation of the INC instruction
  for any addressing mode except INH.
  Subclasses provide the getOperand() method and any needed
  methods for the operand address.
 */

public abstract class IncAbstract extends AbstractInstruction {
  private CPU6811 cpu = CPU6811.getInstance();
  private int address;
  
  public final int execute() {
    // The address is taken first because the subclass getOperand() reads the address that
    // getOperandAddress() stores in its own field.
    address = getOperandAddress();
    int op = getOperand();
    op = inc8(op);
    writeOperand8(op,address);
    cpu.incrementCycles();
    return -1;
  }
  
  final protected String getOpSymbolic() {
    return "INC";
  }
}
