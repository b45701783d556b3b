package com.selnonor.sim11;

/**
 * asr Implementation With indexed addressing
 *
 * Byte Arithmetic Shift Right (signed)
 *
 * Shift M to right, fill in sign bit
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)  = Sign Bit
 * Z (Result is zero)
 * V bit 7 ^ bt 0
 * C bit 0 input
 *
 *
 *******************************************************************************
 */

public class AsrIndX extends AsrAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
    * Filled by getOperandAddress and read back by getOperand; it is 0 until the first lookup.
    */
   private int address;

   /**
   * Gets the operand attribute of the asrIndX object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Uses the saved address instead of a new X-indexed lookup, so the lookup must run first.
      return getByteAt(address);
   }



   /**
   * Gets the operandAddress attribute of the asrIndX object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      address = getOperandAddressIX();
      return address;
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IX8;
   }


}
