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

public class AddaIndY extends AddaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the addaIndY object
   */
   public AddaIndY()
   {
      super();
   }

   /**
    * Gets the operand attribute of the addaIndY object
    *
    * @return                   The operand value
    */
   public final int getOperand()
   {
      // Y-indexed byte fetch; AddaIndX differs only in using getIX8Operand.
      return getIY8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IY8;
   }


}
