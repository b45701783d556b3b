package com.selnonor.sim11;

/**
 * asl Implementation
 *
 * Byte Arithmetic Shift Left (extended)
 *
 * Shift M to left
 *
 *
 * *******************************************************************************
 */

public class AslExt extends AslAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
    * Set by getOperandAddress and read by getOperand; it stays 0 until the first address lookup.
    */
   private int address;


   /**
   * Gets the operand attribute of the aslExt object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Reads the address saved by the last getOperandAddress call, so that call must come first.
      return getByteAt(address);
   }



   /**
   * Gets the operandAddress attribute of the aslExt object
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
