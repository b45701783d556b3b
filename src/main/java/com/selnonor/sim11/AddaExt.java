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

public class AddaExt extends AddaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the addaExt object
   */
   public AddaExt()
   {
      super();
   }


   /**
   * Gets the operand attribute of the addaExt object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Extended-address byte fetch; AddaAbstract adds it to A without the carry.
      return getEXT8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.EXT8;
   }


}
