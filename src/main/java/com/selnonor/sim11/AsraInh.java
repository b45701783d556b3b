package com.selnonor.sim11;

/**
 * asra Inherent
 *
 * Byte Arithmetic Shift Right (signed)
 *
 * Shift A to right, fill in sign bit
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N  (Result is negative)  = Sign Bit
 * Z  (Result is zero)
 * V  bit 7 ^ bt 0
 * C  bit 0 input
 *
 *******************************************************************************
 */

public class AsraInh extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the asraInh object
   */
   public AsraInh()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public int execute()
   {
      // Shifts A in place with no address lookup; asr8 is the same helper the memory forms use.
      CPU6811.AccA = asr8(CPU6811.AccA);
      // One extra cycle is counted, as in AsrAbstract.execute and ASLA.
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
      return "ASRA";
   }


}
