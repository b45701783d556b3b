package com.selnonor.sim11;

/**
 * anda Implementation
 * AND A  = (A) &(M)
 * Pseudo Op Syntax
 * anda 4,y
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

public class AndaIndY extends AndaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andaIndY object
   */
   public AndaIndY()
   {
      super();
   }

   /**
    * Gets the operand attribute of the andaIndY object
    *
    * @return                   The operand value
    */
   public final int getOperand()
   {
      // Y-indexed byte fetch; AndaIndX differs only in using getIX8Operand.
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
