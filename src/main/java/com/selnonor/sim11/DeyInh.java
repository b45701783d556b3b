/*
 * DEY as an inherent instruction: IY is read with getIY, passed through dec16, and written back
 * with setIY. No operand is fetched and execute returns -1.
 */
package com.selnonor.sim11;

public class DeyInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public final int execute() {
		cpu.setIY( dec16( cpu.getIY() ) );
		return -1;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getAddressingMode()
	 */
	final int getAddressingMode() {
		return Instruction.INH;
	}

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#getOpSymbolic()
	 */
	protected final String getOpSymbolic() {
		return "DEY";
	}

}
