package com.selnonor.sim11;

/**
 * asldInh.java
 *
 * Double byte Arithmetic Shift left D
 *
 * Shift (D) to left, carry set from bit 15
 *
 * *******************************************************************************
 */

public class AsldInh extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Constructor for the asldInh object
   */
   public AsldInh()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public int execute()
   {
      int acc = cpu.getAccD();
      acc = acc << 1;
      // acc is the shifted D before any masking, so bit 16 holds the old bit 15. 0x8001 becomes
      // 0x10002 and sets C; 0x4000 becomes 0x8000 and clears it.
      CPU6811.CC_C = (acc > 0x0000ffff);
      cpu.setAccD(acc);
      cpu.incrementCycles();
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
      return "ASLD";
   }


}
