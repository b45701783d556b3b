package com.selnonor.sim11;

/**
 * andb Implementation
 * AND B  = (B) &(M)
 * Pseudo Op Syntax
 * andb 4,x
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


public class AndbIndX extends AndbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andbIndX object
   */
   public AndbIndX()
   {
      super();
   }

   /**
   * Gets the operand attribute of the andbIndX object
   *
   * @return                   The operand value
   */
   public final int getOperand()
   {
      // X-indexed byte fetch; AndbIndY differs only in using getIY8Operand.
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
