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

public abstract class AndaAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the andaAbstract object
   */
   public AndaAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getOperand();
      // There is no carry term and no extra cycle count, unlike ADCB and ADDD; the result replaces
      // A.
      CPU6811.AccA = and8(CPU6811.AccA, operand);
      return -1;
   }



   /**
    * Gets the opSymbolic attribute of the andaAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      // Every ANDA addressing form inherits this mnemonic because the method is final.
      return "ANDA";
   }


}
