package com.selnonor.sim11;

/**
 * adda Implementation
 * Add memory to accumulator A: A:=A + M
 * Byte addition operation
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if I bits 7, 3, or C out)
 * C (Set if A bit 7 had a carry)
 * H (Set if A bit 3 had a carry)
 * *******************************************************************************
 */

public abstract class AddaAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the addaAbstract object
   */
   public AddaAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getOperand();
      // A and M go to add8 unchanged; ADCB adds C to its first argument before the same call, and
      // that is the only difference.
      CPU6811.AccA = add8(CPU6811.AccA, operand);
      return -1;
   }


   /**
    * Gets the opSymbolic attribute of the addaAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      // Every ADDA addressing form inherits this mnemonic because the method is final.
      return "ADDA";
   }


}
