package com.selnonor.sim11;

/**
 * Bhi Implementation
 *
 * Branch if higher
 *
 * Equivalent Symbolic Code
 *				bhi LABEL2
 * Branch by byte signed addressing
 *
 * CC Register N Z V C H I
 *            - - - - -
 *
 *					 (Higher)
 * Branch if C and Z are both zero
 *       CMPB   LABEL1
 *       BHI   LABEL2
 *       ...
 * LABEL2
 *
 * *******************************************************************************
 */

public class Bhi extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getImmediateOperand();
      // An unsigned test: both C and Z must be clear, so C=0 with Z=1 does not branch.
      if ((!cpu.getCC_Z()) && (!cpu.getCC_C()))
      {
         operand &= 0x000000ff;
         // A signed byte offset, so 0x85 moves PC back by 123.
         cpu.setPC (cpu.getPC() + ((byte) operand));
      }
      // Counted whether or not the branch is taken.
      cpu.incrementCycles();
      return -1;
   }

   /**
   * Gets the opSymbolic attribute of the Bhi object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BHI";
   }


   /**
   * Gets the addressingMode attribute of the Bhi object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }



}
