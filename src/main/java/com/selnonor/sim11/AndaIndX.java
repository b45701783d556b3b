package com.selnonor.sim11;

/**
 * anda Implementation
 * AND A  = (A) &(M)
 * Pseudo Op Syntax
 * anda 4,x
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


public class AndaIndX extends AndaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andaIndX object
   */
   public AndaIndX()
   {
      super();
   }

   /**
   * Gets the operand attribute of the andaIndX object
   *
   * @return                   The operand value
   */
   public final int getOperand()
   {
      // X-indexed byte fetch; AndaIndY differs only in using getIY8Operand.
      return getIX8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IX8;
   }


}
