package com.selnonor.sim11;

/**
 * andb Implementation
 * AND B  = (B) &(M)
 * Pseudo Op Syntax
 * andb $1234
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

public class AndbExt extends AndbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andbExt object
   */
   public AndbExt()
   {
      super();
   }


   /**
    * Gets the operand attribute of the andbExt object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Extended-address byte fetch; AndbAbstract ANDs it into B.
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
