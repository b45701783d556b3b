package com.selnonor.sim11;

/**
 * Bcc Implementation
 * Branch if Carry Clear
 * Branch to label if carry bit not set
 *
 * Pseudo Syntax
 * bcc label
 *
 * CC Register N Z V C H I
 *            - - - - - -
 * *******************************************************************************
 */

public class Bcc extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      // The offset byte is fetched even when the branch is not taken, and the cycle below is
      // counted either way.
      int operand = getImmediateOperand();
      if (!CPU6811.CC_C)
      {
         operand &= 0x000000ff;
         // The byte cast makes the offset signed, from -128 to 127: 0xFE becomes -2.
         CPU6811.PC += ((byte) operand);
      }
      cpu.incrementCycles();
      return -1;
   }



   /**
   * Gets the addressingMode attribute of the Bcc object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }


   /**
   * Gets the opSymbolic attribute of the Bcc object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BCC";
   }


}
