package com.selnonor.sim11;

/**
 * bclr Implementation
 * Bitfield clear direct page
 * bclr $23,$c0
 * Bitwise mask clear operation
 * CC Register N Z V C H I
 *               - - - - -
 *
 * *******************************************************************************
 */

public class BclrDir extends BclrAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
   * Constructor for the bclrDir object
   */
   public BclrDir()
   {
      super();
   }


   /**
   * Gets the operand attribute of the bclrDir object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      return getIMM8Operand();
   }



   /**
   * Gets the operandAddress attribute of the bclrDir object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      // The direct address is a single operand byte, so it is taken as an immediate value rather
      // than through an index register.
      return getImmediateOperand();
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.DIR2;
   }


}
