package com.selnonor.sim11;

/**
 * anda Implementation
 * AND A  = (A) &(M)
 * Pseudo Op Syntax
 * anda #$44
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

public class AndaImm extends AndaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the andaImm object
   */
   public AndaImm()
   {
      super();
   }



   /**
   * Gets the operand attribute of the andaImm object
   *
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // One-byte immediate, as in the pseudo op above; AndaAbstract ANDs it into A.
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
