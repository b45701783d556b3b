/*
 * Handles an undefined opcode: execute reports the program counter through Warn.IllegalOpcode,
 * prints a message and changes no register.
 */
package com.selnonor.sim11;

public class IllegalInstruction  extends AbstractInstruction {

	public int execute() {
		Warn.IllegalOpcode( cpu.getPC() );
		System.out.println("Illegal instruction");
		return -1;
	}
	
	protected String getOpSymbolic() {
		return "ILLEGAL op code";
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

}
