package com.selnonor.sim11;

/**
 * asr Implementation
 *
 * Byte Arithmetic Shift Right (signed)
 *
 * Shift M right (extended)
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative) = Sign Bit
 * Z (Result is zero)
 * V bit 7 ^ bt 0
 * C bit 0 input
 *
 ******************************************************************************
 */

public class AsrExt extends AsrAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
    * Filled by getOperandAddress and then read by getOperand; it is 0 until the first lookup.
    */
   private int address;


   /**
   * Gets the operand attribute of the asrExt object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Uses the saved address, so getOperandAddress must run first, as AsrAbstract.execute
      // ensures.
      return getByteAt(address);
   }



   /**
   * Gets the operandAddress attribute of the asrExt object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      address = getOperandAddressExt();
      return address;
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.EXT8;
   }


}
