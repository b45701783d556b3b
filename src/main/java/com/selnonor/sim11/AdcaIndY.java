package com.selnonor.sim11;

public class AdcaIndY extends AdcaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();

   /**
   * Constructor for the adcaIndY object
   */
   public AdcaIndY()
   {
      super();
   }

   /**
    * Gets the operand attribute of the adcaIndY object
    *
    * @return                   The operand
    */
   public final int getOperand()
   {
      // Y-indexed byte fetch; AdcaIndX differs only in calling getIX8Operand.
      return getIY8Operand();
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
