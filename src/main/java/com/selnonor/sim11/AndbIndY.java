package com.selnonor.sim11;

/**
 * andb Implementation
 * AND B  = (B) &(M)
 * Pseudo Op Syntax
 * andb 4,y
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

public class AndbIndY extends AndbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andbIndY object
   */
   public AndbIndY()
   {
      super();
   }

   /**
    * Gets the operand attribute of the andbIndY object
    *
    * @return                   The operand value
    */
   public final int getOperand()
   {
      // Y-indexed byte fetch; AndbIndX differs only in using getIX8Operand.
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
