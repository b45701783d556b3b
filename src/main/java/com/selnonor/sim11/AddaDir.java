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

public class AddaDir extends AddaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the addaDir object
   */
   public AddaDir()
   {
      super();
   }


   /**
   * Gets the operand attribute of the addaDir object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Direct-page byte fetch; the ADDA forms differ only in this getter and the value below.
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
