package com.selnonor.sim11;

/**
XgdyInh defines the XGDY instruction that exchanges the contents of
D and Y.
 */

public class XgdyInh extends AbstractInstruction{

	private CPU6811 cpu = CPU6811.getInstance();
	
	public final int execute() {
		// D is saved first, because setAccD would otherwise overwrite it before IY receives it; no
		// flags change.
		int tmp = cpu.getAccD(); 
		
		cpu.setAccD(cpu.IY);
		cpu.IY = tmp;
		
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "XGDY";
	}

}
