package com.selnonor.sim11;

/**
 * asl Implementation
 *
 * Byte Arithmetic Shift Left
 *
 * Shift M to left
 *
 * Indexed y: asl 3,y
 *
 * CC Register N Z V C H I
 *            a a a a -
 *
 * *******************************************************************************
 */

public class AslIndY extends AslAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
    * Holds the address from the latest getOperandAddress call; it is 0 until the first lookup.
    */
   private int address;

   /**
   * Gets the operand attribute of the aslIndY object
   *
   * @return    The operand value
   */
   public final int getOperand()
   {
      // Reads the byte at the saved address, so getOperandAddress must run first, as
      // AslAbstract.execute does.
      return getByteAt(address);
   }




   /**
   * Gets the operandAddress attribute of the aslIndY object
   *
   * @return    The operandAddress value
   */
   final int getOperandAddress()
   {
      address = getOperandAddressIY();
      return address;
   }



   /**
    * Gets the addressingMode attribute
    *
    * @return                   The addressingMode value
    */
   final int getAddressingMode()
   {
      return Instruction.IY8;
   }


}
