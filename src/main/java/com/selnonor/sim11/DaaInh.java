package com.selnonor.sim11;

public class DaaInh  extends AbstractInstruction {
	
	private CPU6811 cpu = CPU6811.getInstance();

	/**
	 * @see com.selnonor.sim11.AbstractInstruction#execute()
	 */
	public int execute() {
		// Low digit is corrected by 6 when H is set or the nibble is 10 or more. Example: 0x19 +
		// 0x28 = 0x41 with H set, giving 0x47.
		if ( !cpu.CC_H ) {
			if ( (cpu.AccA & 0x0F) >= 10 ) {
				cpu.setAccA( cpu.getAccA() + 6 );
			}
		} else {
			cpu.setAccA( cpu.getAccA() + 6 );
		}
		// High digit is corrected by 0x60. Example: 0x9A becomes 0xA0 after the low step, and the
		// low byte of 0xA0 + 0x60 is 0x00.
		// C stays set, or is set by this step; H is left as it was.
		if ( cpu.CC_C || (cpu.getAccA() >= 0xa0) ) {
			cpu.setAccA( (cpu.getAccA() + 0x60) & 0xFF );
			cpu.CC_C = true;
		}
		setNZ8( cpu.getAccA() );
		cpu.incrementCycles();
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
		return "DAA";
	}

}
