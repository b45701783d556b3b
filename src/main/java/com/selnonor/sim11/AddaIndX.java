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

public class AddaIndX extends AddaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the addaIndX object
   */
   public AddaIndX()
   {
      super();
   }

   /**
   * Gets the operand attribute of the addaIndX object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // X-indexed byte fetch; AddaIndY differs only in using getIY8Operand.
      return getIX8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IX8;
   }


}
