package com.selnonor.sim11;

/**
TestInh handles opcode 0x00, which is a TEST instruction
only in special modes. It is not supported here, so a
warning is raised instead.
 */
public class TestInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	
	public int execute() {
		// The PC has already moved past the opcode, so one is subtracted to report its address.
		Warn.NoTestInstruction(cpu.getPC() - 1);
		return Instruction.STOP;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "TEST";
	}

}
