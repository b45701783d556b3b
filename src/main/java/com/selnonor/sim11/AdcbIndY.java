package com.selnonor.sim11;

/**
 * adcb Implementation
 * Add byte with carry: B := B + M + C
 * Byte addition operation,  previous carry flag added
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if I bits 7, 3, or C out)
 * C (Set if B bit 7 had a carry)
 * H (Set if B bit 3 had a carry)
 * *******************************************************************************
 */

public class AdcbIndY extends AdcbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
   * Constructor for the adcbIndY object
   */
   public AdcbIndY()
   {
      super();
   }

   /**
    * Gets the operand attribute of the adcbIndY object
    *
    * @return                   The operand value
    */
   public final int getOperand()
   {
      // Y-indexed byte fetch; AdcbIndX differs only in reading through X.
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
