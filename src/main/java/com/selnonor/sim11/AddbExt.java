package com.selnonor.sim11;

/**
 * addb Implementation
 * Add memory to accumulator B: B :=B + M
 * Byte addition operation
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if I bits 7, 3, or C out)
 * C (Set if B bit 7 had a carry)
 * H (Set if B bit 3 had a carry)
 * *******************************************************************************
 */

public class AddbExt extends AddbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the addbExt object
   */
   public AddbExt()
   {
      super();
   }


   /**
    * Gets the operand attribute of the addbExt object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Extended-address byte fetch; AddbAbstract adds it to B without the carry.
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
