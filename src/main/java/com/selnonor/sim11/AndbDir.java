package com.selnonor.sim11;

/**
 * andb Implementation
 * AND B  = (B) &(M)
 * Pseudo Op Syntax
 * andb $44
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

public class AndbDir extends AndbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andbDir object
   */
   public AndbDir()
   {
      super();
   }


   /**
    * Gets the operand attribute of the andbDir object
    *
    * @return    The operand value
    */
   public final int getOperand()
   {
      // Direct-page byte fetch; the ANDB forms differ only in this getter and the value below.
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
