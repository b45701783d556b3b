package com.selnonor.sim11;

/**
SwiInh implements the swi instruction that triggers a 
Software Interrupt.  All registers are pushed,
and the PC is loaded with the vector at SWI_VECTOR.
 */
public class SwiInh extends AbstractInstruction {

	private CPU6811 cpu = CPU6811.getInstance();
	private MemorySpace mem = MemorySpace64K.getInstance();
	static int SWI_VECTOR = 0xfff6;
	
	//**********************************************************************************
	//abstract methods from AbstractInstruction
	//**********************************************************************************
	
	public int execute() {
		// All registers are pushed before the PC is replaced, so the stacked PC is the one in
		// effect before the vector is loaded. I is set after the push, masking interrupts in the
		// handler.
		pushAll();
		cpu.setCC_I(true);
		cpu.setPC(read16(SWI_VECTOR) );
		cpu.incrementCycles();
		cpu.incrementCycles();
		// Returns -1 like every instruction here that completes normally.
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "SWI";
	}

}
