package com.selnonor.sim11;

/**
 * asl Implementation
 *
 * Byte Arithmetic Shift Left
 *
 * Shift (M) by indexing
 *
 * asl 3,x     indexed
 *
 * CC Register N Z V C H I
 *            a a a a -
 * N (Result is negative)
 * Z (Result is zero)
 * V (Sign bit changed)
 * C initial M b7
 *
 * *******************************************************************************
 */

public class AslIndX extends AslAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
    * Holds the address from the latest getOperandAddress call; getOperand depends on it, so the
    * lookup must run first.
    */
   private int address;

   /**
   * Gets the operand attribute of the aslIndX object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Reads the byte at the saved address instead of doing a fresh indexed lookup.
      return getByteAt(address);
   }



   /**
   * Gets the operandAddress attribute of the aslIndX object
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
