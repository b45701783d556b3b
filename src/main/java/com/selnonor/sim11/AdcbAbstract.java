package com.selnonor.sim11;

/**
 * adcb Implementation
 * Add byte with carry: B := B + M + C
 * Byte addition operation,  previous carry flag added
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if I bits 7, 3, or C out)
 * C (Set if B bit 7 had a carry)
 * H (Set if B bit 3 had a carry)
 * *******************************************************************************
 */

public abstract class AdcbAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the adcbAbstract object
   */
   public AdcbAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getOperand();
      // The carry is read before add8 is called, so the previous C is added in with the flags.
      CPU6811.AccB = add8(CPU6811.AccB, operand, CPU6811.CC_C ? 1:0);
      return -1;
   }



   /**
   * Gets the opSymbolic attribute of the adcbAbstract object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "ADCB";
   }


}
