package com.selnonor.sim11;

/**
 * asrb Inherent Arithmetic Shift Right Signed Byte
 *
 * asrb
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Sign Bit Changed)
 * C If b0 originally set
 *
 *******************************************************************************
 */

public class AsrbInh extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
   * Executes the instruction
   */
   public int execute()
   {
      // Shifts B in place, with one extra cycle counted, as ASRA does.
      CPU6811.AccB = asr8(CPU6811.AccB);
      cpu.incrementCycles();
      return -1;
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.INH;
   }


   /**
    * Gets the opSymbolic attribute
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      return "ASRB";
   }


}
