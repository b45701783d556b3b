package com.selnonor.sim11;

/**
 * Bcs Implementation
 * Branch if Carry Set
 * Branch to label if carry bit set
 *
 * Pseudo Syntax
 * bcs label
 *
 * CC Register N Z V C H I
 *            - - - - - -
 * *******************************************************************************
 */

public class Bcs extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      int operand = getImmediateOperand();
      // Taken only when C is set; the offset byte is read either way, and the cycle below is
      // counted on both paths.
      if (CPU6811.CC_C)
      {
         operand &= 0x000000ff;
         // Masking and then casting to byte gives a signed offset, so 0x80 becomes -128.
         CPU6811.PC += ((byte) operand);
      }
      cpu.incrementCycles();
      return -1;
   }



   /**
   * Gets the addressingMode attribute of the Bcs object
   *
   * @return    The addressingMode value
   */
   final int getAddressingMode()
   {
      return Instruction.REL;
   }


   /**
   * Gets the opSymbolic attribute of the Bcs object
   *
   * @return    The opSymbolic value
   */
   protected final String getOpSymbolic()
   {
      return "BCS";
   }


}
