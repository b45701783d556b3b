package com.selnonor.sim11;

/**
 * bclr Implementation
 * Bitfield clear indexed
 * bclr 23,y $c0
 * Bitwise mask clear operation
 * CC Register N Z V C H I
 *               - - - - -
 *
 * *******************************************************************************
 */

public class BclrIndY extends BclrAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();





   /**
   * Constructor for the bclrIndY object
   */
   public BclrIndY()
   {
      super();
   }

   /**
   * Gets the operandAddress attribute of the bclrIndY object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      // The byte to clear is located through Y; the mask still comes from getMask in BclrAbstract.
      return getOperandAddressIY();
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IY2;
   }


}
