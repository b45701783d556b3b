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

public class AdcbDir extends AdcbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the adcbDir object
   */
   public AdcbDir()
   {
      super();
   }


   /**
    * Gets the operand attribute of the adcbDir object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Direct-page byte fetch; the ADCB addressing forms differ only in this getter and the value
      // below.
      return getDIR8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.DIR8;
   }


}
