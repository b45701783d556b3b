package com.selnonor.sim11;

/**
 * asr Implementation
 *
 *	Byte Arithmetic Shift Right (signed)
 *
 *	Shift M right, retaining sign bit
 *
 *	Equivalent Symbolic Code
 *		LDAA	4,X
 *		TAB
 *		ASRB
 *		STAB	4,X
 *
 *CC Register N Z V C H I
 *           a a a a -
 *N (Result is negative)  = Sign Bit
 *Z (Result is zero)
 *V bit 7 ^ bt 0
 *C bit 0 input
 *H - unchanged
 *
 *******************************************************************************
 */

public abstract class AsrAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();



   /**
   * Constructor for the asrAbstract object
   */
   public AsrAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      // The address is resolved first so that the subclass getOperand can read from it; swapping
      // these two lines would read a stale address.
      int address = getOperandAddress();
      int operand = getOperand();
      operand = asr8(operand);
      // The result is written back to the address the byte came from.
      writeOperand8(operand, address);
      cpu.incrementCycles();
      return -1;
   }


   /**
    * Gets the opSymbolic attribute of the asrAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      return "ASR";
   }



}
