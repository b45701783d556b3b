package com.selnonor.sim11.devices;

import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.Warn;

/**
 * <p>
 * WOM interface is required because some devices require
 * write only memory.  This particular device will simulation
 * a write-only memory.  Note that if the program attempts
 * to read this a logic 0 will be returned.  A practical
 * device may return a logic 1.
 *
 */
public class WOMByteCell extends SpecialByteCell {
	/**
	 * Initial contents when none is given. read() never exposes it.
	 */
	private static final int DEFAULT_CONTENTS = 0x00;
	public WOMByteCell(int address, int contents) {
		super(address, contents);
	}
	public WOMByteCell(int address) {
		this(address, DEFAULT_CONTENTS);
	}
	/**
	 * Always returns 0 and warns, but still counts the read and its cycle. The stored byte only
	 * shows in toString.
	 */
	public int read() {
		Warn.WOMRead(this);
		nReads++;
		cpu.incrementReadCycles();
		return 0;
	}
	public String toString() {
		return "WOM@" + Utility.int16ToHex(address) + ":" +
				Utility.int8ToHex(contents);
	}
	public String getName() {
		return "Write-Only Memory (WOM)";
	}
	
}
