package com.selnonor.sim11;

/**
 * aslaInh.java
 * Byte Arithmetic Shift Left A
 *
 * Shift (A) to left
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N affected result bit7 is set
 * Z affected result is zero
 * V XOR(N,C)
 * C bit 7 is set
 * H not affected
 *
 * *******************************************************************************
 */

public class AslaInh extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Constructor for the aslaInh object
   */
   public AslaInh()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public int execute()
   {
      // Shifts A in place, so no address lookup is needed, unlike the memory forms of ASL.
      CPU6811.AccA = asl8(CPU6811.AccA);
      // One extra cycle is counted, as in AslAbstract.execute.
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
      return "ASLA";
   }


}
