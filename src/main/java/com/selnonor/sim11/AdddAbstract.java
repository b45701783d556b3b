package com.selnonor.sim11;

/**
 * addd Implementation
 * Add D:A:B := A:B + M:M+1
 * Double byte addition operation
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Set if A or M input bit 15 and result bit 15 are different)
 * C (Set if A or B bit 15 had a carry)
 * H (Unchanged)
 * *******************************************************************************
 */

public abstract class AdddAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the adddAbstract object
   */
   public AdddAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getOperand();
      // D is read and written as one value through getAccD and setAccD; each subclass supplies a
      // 16-bit operand.
      cpu.setAccD (add16(cpu.getAccD(), operand));
      // One extra cycle is counted here, which the byte add instructions do not do in execute.
      cpu.incrementCycles();
      return -1;
   }



   /**
    * Gets the opSymbolic attribute of the adddAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      return "ADDD";
   }


}
