package com.selnonor.sim11;

/**
UnusedByteCell implements the ByteCell intended for unused space.
These are in general, "dark" spaces that map nothing. This allows
the simulator to catch and warn that an attempt to access a 
nonexisting resource has occured. Reads give up the default contents
cf. DEFAULT_CONTENTS. This value is set to a "1" rather than a "0".
 */
public class UnusedByteCell extends AbstractByteCell {

	private static final int DEFAULT_CONTENTS = 1;

	public UnusedByteCell(int address) {
		super(address);
		this.address = address;
		// Reads return 1 rather than 0, which is what read and get always give.
		this.contents = DEFAULT_CONTENTS;
		nWrites = 0;
		nReads = 0;
	}

	public int read() {
		// The warning is raised before the count changes, on every read.
		Warn.UnusedRead(this);
		nReads++;
		return contents;
	}
		
	/**
	 * The written value is discarded and contents stay at DEFAULT_CONTENTS, but the write cycles
	 * are still counted.
	 */
	public void write(int contents) {
		Warn.UnusedWrite(this);
		nWrites++;
		cpu.incrementWriteCycles();
	}
		
	public void write(byte contents) {
		write((int)contents);
	}
	
	/**
	 * Unlike read, get raises no warning and leaves nReads unchanged.
	 */
	public int get() {
		return contents;
	}

	/**
	 * does nothing.
	 * @param contents ignored.
	 */
	public void set(int contents) {
	}
}
