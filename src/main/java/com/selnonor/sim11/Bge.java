package com.selnonor.sim11;

/**
 * Bge Implementation
 *
 * Branch if greater than or equal to zero
 *
 * Equivalent Symbolic Code
 *	 bge LABEL2
 * Branch by byte signed addressing
 *
 * CC Register N Z V C H I
 *            - - - - -
 *
 *					 (Greater Than or Equal To)
 * Branch if N xor V is zero
 *       CMPB   LABEL1
 *       BGE   LABEL2
 *       ...
 * LABEL2
 *
 * *******************************************************************************
 */

public class Bge extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getImmediateOperand();
      // Equal N and V means N xor V is 0, the signed greater-or-equal case; N=1 with V=1 branches,
      // N=1 with V=0 does not.
      if (cpu.getCC_N() == cpu.getCC_V())
      {
         operand &= 0x000000ff;
         // Applies the same signed byte offset as the other branches, but through the PC accessors
         // rather than the PC field.
         cpu.setPC (cpu.getPC() + ((byte) operand));
      }
      // Counted on both paths.
      cpu.incrementCycles();
      return -1;
   }

   /**
   * Gets the opSymbolic attribute of the Bge object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BGE";
   }


   /**
   * Gets the addressingMode attribute of the Bge object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }



}
