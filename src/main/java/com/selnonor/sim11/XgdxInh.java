package com.selnonor.sim11;

/**
XgdxInh defines the XGDX instruction that exchanges the contents of
D and X.
 */

public class XgdxInh extends AbstractInstruction{

	private CPU6811 cpu = CPU6811.getInstance();

	public final int execute() {
		// D is saved first, because setAccD would otherwise overwrite it before IX receives it; no
		// flags change.
		int tmp = cpu.getAccD(); 
		
		cpu.setAccD(cpu.IX);
		cpu.IX = tmp;
		
		cpu.incrementCycles();
		cpu.incrementCycles();
		return -1;
	}
	
	final int getAddressingMode() {
		return Instruction.INH;
	}

	protected final String getOpSymbolic() {
	    return "XGDX";
	}
}
