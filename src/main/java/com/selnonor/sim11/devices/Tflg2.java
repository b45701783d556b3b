/*
 * Models a flag register whose bit 7, when set while bit 7 of the TMSK2 singleton is also set,
 * queues a timer-overflow interrupt request at vector 0xffde. Writes clear each flag bit written
 * as one, then go through set, where the request check runs.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.InterruptRequest;
import com.selnonor.sim11.PendingInterrupts;
import com.selnonor.sim11.SpecialByteCell;

public class Tflg2 extends SpecialByteCell implements Cell {
	private PendingInterrupts pending = PendingInterrupts.getInstance();
	private Tmsk2 tmsk2 = Tmsk2.getInstance();
	static final int TOF_VECTOR = 0xffde;
	public Tflg2(int address) {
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
			contents = v;
			
			// TOF set while TOI is enabled requests the timer overflow interrupt
			if (((v & 0x80) == 0x80) && ((tmsk2.get() & 0x80)==0x80)) {
				InterruptRequest request = new InterruptRequest(TOF_VECTOR) {
					public boolean isActive() {
					    // Both bits are checked again on each call, so this turns false once bit 7
					    // is cleared here or in TMSK2.
					    return ((contents & 0x80) == 0x80) && ((tmsk2.get()& 0x80) == 0x80);
					}
				};
				pending.add(request); 	

		}
	}
	public void write(int contents) {
		nWrites++;
		cpu.incrementWriteCycles();
		// writing a one to a flag bit clears it
		int c = get();
		// For example, contents 0x80 written with 0x80 gives 0x00, while writing 0x00 leaves 0x80.
		c = c & (~contents);
		set(c);
	}
	public String getName() {
		return "TFLG2";
	}
}
