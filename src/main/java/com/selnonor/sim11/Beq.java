package com.selnonor.sim11;

/**
 * Beq Implementation
 *
 * Branch if equal, when Z bit is set
 *
 * Branch by byte signed addressing
 *
 * CC Register N Z V C H I
 *            - - - - - -
 * Branch to LABEL if Z bit set
 *
 *       CMPB   LABEL1
 *       BEQ   LABEL2
 *       ...
 * LABEL2
 *
 * *******************************************************************************
 */

public class Beq extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();



   /**
   * Executes the instruction
   */
   public final int execute()
   {
      // The offset is fetched before the test, so it is read whether or not Z is set.
      int operand = getImmediateOperand();
      if (CPU6811.CC_Z)
      {
         operand &= 0x000000ff;
         // The low byte cast to byte gives -128 to 127, so an offset of 0xFC moves PC back by 4.
         CPU6811.PC += ((byte) operand);
      }
      // Counted whether or not the branch is taken.
      cpu.incrementCycles();
      return -1;
   }

   /**
   * Gets the opSymbolic attribute of the Beq object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BEQ";
   }


   /**
   * Gets the addressingMode attribute of the Beq object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }



}
