package com.selnonor.sim11;

/**
 * bclr Implementation
 * Bitfield clear: clears the mask bits in the byte at the operand address
 * bclr $33 #$80    Clear bit 7 at location $33
 * Bitwise mask clear operation ((M) & ~(Mask))
 * CC Register N Z V C H I
 *               - - - - -
 *
 * Mask: 1 = bit to clear,  0 = bit unchanged.
 * Inverse of BSet
 *
 * *******************************************************************************
 */

public abstract class BclrAbstract extends AbstractInstruction
{
   // just get handle to the singleton cpu instance
   private CPU6811  cpu = CPU6811.getInstance();

   /**
    * Both fields are set only in execute and are read nowhere else.
    */
   private int address;
   private int mask;

   /**
   * Constructor for the bclrAbstract object
   */
   public BclrAbstract()
   {
      super();
   }


   /**
   * Executes the instruction
   */
   public final int execute()
   {
      // The address is resolved before the mask is fetched.
      address = getOperandAddress();
      int operand = getByteAt(address);
      mask = getMask();
      // ~mask keeps every bit the mask leaves clear, so 0xF3 with mask 0xC0 gives 0x33.
      operand = operand & (~mask);
      writeOperand8(operand,address);
      cpu.incrementCycles();
      return -1;
   }



   /**
    * Gets the opSymbolic attribute of the bclrAbstract object
    *
    * @return    The opSymbolic value
    */
   protected final String getOpSymbolic()
   {
      return "BCLR";
   }


}
