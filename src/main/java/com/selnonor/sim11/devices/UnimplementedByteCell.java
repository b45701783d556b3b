package com.selnonor.sim11.devices;

import com.selnonor.sim11.AbstractByteCell;

/**
 * The class satisfies the interface Cell such
 * that a particular memory cell will be "Unimplemented"
 */
public class UnimplementedByteCell extends AbstractByteCell {
	/**
	 * Reads always return 0x01, because neither set nor write changes contents.
	 */
	private static final int DEFAULT_CONTENTS=0x01;
	
	public UnimplementedByteCell(int address) {
		super(address);
		this.address = address;
		this.contents = DEFAULT_CONTENTS;
		nWrites = 0;
		nReads = 0;
	}

	public int read() {
		nReads++;
		return contents;
	}

	public void write(int contents) {
		nWrites++;
		cpu.incrementWriteCycles();
		// the written value is discarded
	}
	/**
	 * The cast sign-extends, so (byte)0x80 becomes -128; the value is discarded anyway.
	 */
	public void write(byte contents) {
		write((int) contents);
	}
	public int get() {
		return contents;
	}
	public void set(int contents) {
		// no-op
	}
	public String getName() {
		return "NOT IMPLEMENTED";
	}
}
