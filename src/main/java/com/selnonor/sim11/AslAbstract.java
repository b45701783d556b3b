package com.selnonor.sim11;

/**
 * asl Implementation
 *
 * Byte Arithmetic Shift Left
 *
 * Shift M to left
 *
 * Equivalent Symbolic Syntax
 *    LSL
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V N xor C
 * C If M bit 7 originally set
 *
 * *******************************************************************************
 */

public abstract class AslAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();



   /**
   * Constructor for the aslAbstract object
   */
   public AslAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      // The address must be resolved before getOperand, because the subclasses read the operand
      // from the address this call stores.
      int address = getOperandAddress();
      int operand = getOperand();
      operand = asl8(operand);
      // The shifted byte is written back to the same address it was read from.
      writeOperand8(operand, address);
      cpu.incrementCycles();
      return -1;
   }


   /**
    * Gets the opSymbolic attribute of the aslAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      return "ASL";
   }



}
