package com.selnonor.sim11;

/**
 * bclr Implementation
 * Bitfield clear indexed
 * bclr 23,x $c0
 * Bitwise mask clear operation
 * CC Register N Z V C H I
 *               - - - - -
 *
 * *******************************************************************************
 */

public class BclrIndX extends BclrAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();




   /**
   * Constructor for the bclrIndX object
   */
   public BclrIndX()
   {
      super();
   }


   /**
   * Gets the operandAddress attribute of the bclrIndX object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      // The byte to clear is located through X; the mask still comes from getMask in BclrAbstract.
      return getOperandAddressIX();
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IX2;
   }


}
