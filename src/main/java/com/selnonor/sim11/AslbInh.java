package com.selnonor.sim11;

/**
 * aslbInh.java
 *
 * Byte Arithmetic Shift left B
 *
 * Shift (B) to left
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * *******************************************************************************
 */

public class AslbInh extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the aslbInh object
   */
   public AslbInh()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   final public int execute()
   {
      // The same shift as ASLA, applied to B, with the same one extra cycle counted below.
      CPU6811.AccB = asl8(CPU6811.AccB);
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
      return "ASLB";
   }


}
