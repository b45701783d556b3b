package com.selnonor.sim11;

/**
 * addb Implementation
 * Add memory to accumulator B: B :=B + M
 * Byte addition operation
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if I bits 7, 3, or C out)
 * C (Set if B bit 7 had a carry)
 * H (Set if B bit 3 had a carry)
 * *******************************************************************************
 */

public abstract class AddbAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the addbAbstract object
   */
   public AddbAbstract()
   {
      super();
   }



   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getOperand();
      // B + M only; AdcbAbstract adds C to B before this same add8 call, so the two differ by that
      // term alone.
      CPU6811.AccB = add8(CPU6811.AccB, operand);
      return -1;
   }



   /**
    * Gets the opSymbolic attribute of the addbAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      // Every ADDB addressing form inherits this mnemonic because the method is final.
      return "ADDB";
   }


}
