package com.selnonor.sim11;

/**
 * anda Implementation
 * AND A  = (A) &(M)
 * Pseudo Op Syntax
 * anda $1234
 *
 * CC Register N Z V C H I
 *            a a R - -
 * N affected result bit 7 is set
 * Z affected result is zero
 * V RZT Reset
 * C not affected
 * H not affected
 * *******************************************************************************
 */

public class AndaExt extends AndaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andaExt object
   */
   public AndaExt()
   {
      super();
   }


   /**
    * Gets the operand attribute of the andaExt object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Extended-address byte fetch; AndaAbstract ANDs it into A.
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
