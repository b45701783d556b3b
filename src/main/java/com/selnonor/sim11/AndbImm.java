package com.selnonor.sim11;

/**
 * andb Implementation
 * AND B  = (B) &(M)
 * Pseudo Op Syntax
 * andb #$44
 *
 * Cycles = 2; Bytes = 2
 * CC Register N Z V C H I
 *            a a R - -
 * N affected result bit 7 is set
 * Z affected result is zero
 * V RZT Reset
 * C not affected
 * H not affected
 * *******************************************************************************
 */

public class AndbImm extends AndbAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andbImm object
   */
   public AndbImm()
   {
      super();
   }



   /**
   * Gets the operand attribute of the andbImm object
   *
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // One-byte immediate, as in the pseudo op above; AndbAbstract ANDs it into B.
      return getIMM8Operand();
   }


    /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IMM8;
   }


}
