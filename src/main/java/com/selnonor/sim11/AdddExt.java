package com.selnonor.sim11;

/**
 * addd Implementation
 * Add D:A:B := A:B + M:M+1
 * Double byte addition operation
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if A or M input bit 15 and result bit 15 are different)
 * C (Set if A or B bit 15 had a carry)
 * H (Unchanged)
 * *******************************************************************************
 */

public class AdddExt extends AdddAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the adddExt object
   */
   public AdddExt()
   {
      super();
   }


   /**
    * Gets the operand attribute of the adddExt object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Two-byte fetch from an extended address, because the operand is added to the 16-bit D.
      return getEXT16Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.EXT16;
   }


}
