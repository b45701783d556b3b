package com.selnonor.sim11;

/**
 * Bgt Implementation
 *
 * Branch if greater than zero
 *
 * Equivalent Symbolic Code
 *				bgt LABEL2
 * Branch by byte signed addressing
 *
 * CC Register N Z V C H I
 *            - - - - -
 *
 *					 (Greater Than zero)
 * Branch if (N xor V) or Z is zero
 *       CMPB   LABEL1
 *       BGT   LABEL2
 *       ...
 * LABEL2
 *
 * *******************************************************************************
 */

public class Bgt extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getImmediateOperand();
      // The BGE test with Z also required to be clear, so an equal compare (Z=1) does not branch.
      if ((CPU6811.CC_N == CPU6811.CC_V) && !CPU6811.CC_Z)
      {
         operand &= 0x000000ff;
         // The offset ranges from -128 to 127: 0x10 moves PC ahead by 16, and 0xF0 moves it back
         // by 16.
         CPU6811.PC += ((byte) operand);
      }
      // Counted whether or not the branch is taken.
      cpu.incrementCycles();
      return -1;
   }

   /**
   * Gets the opSymbolic attribute of the Bgt object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BGT";
   }


   /**
   * Gets the addressingMode attribute of the Bgt object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }



}
