package com.selnonor.sim11;

public class AdcaIndX extends AdcaAbstract
{
   // just get handle to the singleton cpu instance
   private CPU6811 cpu = CPU6811.getInstance();


   /**
   * Constructor for the adcaIndX object
   */
   public AdcaIndX()
   {
      super();
   }

   /**
   * Gets the operand attribute of the adcaIndX object
   *
   * @return                   The operand value
   */
   public final int getOperand()
   {
      // X-indexed byte fetch; AdcaIndY differs only in calling getIY8Operand.
      return getIX8Operand();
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
