/*
 * Direct-mode BSET: the immediate operand byte serves as the address whose byte the base class ORs
 * with the mask.
 */
package com.selnonor.sim11;

public class BsetDir extends BsetAbstract {
	private CPU6811 cpu = CPU6811.getInstance();
	
	@Override
	public final int getOperand() {
		return this.getIMM8Operand();
	}
	
	@Override
	final int getOperandAddress() {
		return getImmediateOperand();
	}
	
	@Override
	final int getAddressingMode() {
		return Instruction.DIR2;
	}
}
