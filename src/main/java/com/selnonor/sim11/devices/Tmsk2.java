package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.SpecialByteCell;

// The timer mask 2 register (TMSK2)
/*
Bit 7 TOI Timer Overflow Interrupt Enable
  When the TOI bit is set, an interrupt sequence is requested
    whenever the TOF bit is set.
  TOF is cleared by writing a one to bit 7 in TFLG2 ($1025).
 */
public class Tmsk2 extends SpecialByteCell implements Cell {
	/**
	 * Singleton at the TMSK2 address. Tflg2 reads TOI from this same instance.
	 */
	private static Tmsk2 INSTANCE = new Tmsk2(Timer.TMSK2_ADDRESS);
	public static Tmsk2 getInstance() {
		return INSTANCE;
	}
	private Tmsk2(int address) {
		super(address);
	}
	public int get() {
		return contents;
	}
	public int read() {
		nReads++;
		cpu.incrementReadCycles();
		return get();
	}
	public void set(int v) {
		// The mask 0xf3 clears bits 2 and 3, so 0xff is stored as 0xf3.
		contents = v & 0xf3; // bits 2 and 3 always read 0
	}
	public void write(int contents) {
		nWrites++;
		cpu.incrementWriteCycles();
		// write() applies the mask itself rather than calling set(), so both paths must keep the
		// same mask.
		this.contents = contents & 0xf3; // bits 2 and 3 always read 0
	}
	public String getName() {
		return "TMSK2";
	}
}
