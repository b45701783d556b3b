package com.selnonor.sim11;

public class Ble extends AbstractInstruction {
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * Branch if Less Than or Equal to.
	 * (Signed Integers)
	 * 
	 * Tests: N = (unimplemented)
	 * Z = (unimplemented)
	 * V = (unimplemented)
	 * C = (unimplemented)
	 * 
	 * Source Form:
	 * BLE <opr>
	 * 
	 * Code:
	 * BLE = 00101111
	 * rr
	 * 
	 * Operation:
	 * 
	 */
	@Override
	public final int execute() {
		int branchOffset = this.getImmediateOperand();
		boolean takeBranch = false;
		
		// Branches when Z is set or when N differs from V, which is the signed less-or-equal test.
		// C is ignored.
		if (cpu.CC_Z) {
			takeBranch = true;
		} else if (cpu.CC_N != cpu.CC_V) {
			takeBranch = true;
		}
		
		if (takeBranch) {
			// Sign-extend rr, so 0x80 gives -128 and 0x7F gives +127.
			branchOffset = (byte)(branchOffset & 0xFF);
			cpu.PC += branchOffset;
		}
		
		cpu.incrementCycles();
		return -1;
	}
		
	@Override
	final int getAddressingMode() {
		return Instruction.REL;
	}
		
	@Override
	protected final String getOpSymbolic() {
		return "BLE";
	}
}
