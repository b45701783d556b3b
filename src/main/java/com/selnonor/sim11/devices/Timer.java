package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.TimedEvent;

/**
 * Class implements the timer subsystem of the 68hc11.
 */
public class Timer {
	/**
	 * Base address of the entire timer subsystem.
	 */
	public static final int REG_BAS = 0x1000;
	/*
	 * Definition of relative addresses of each of the
	 * timer registers (relative to the REG_BAS)
	 */
	public static final int TCNT = 0x0e;
	public static final int TFLG2 = 0x25;
	public static final int TMSK2 = 0x24;
	/*
	 * Definition of absolute addresses of each of the
	 * timer registers
	 */
	public static final int TCNT_HI_ADDRESS = REG_BAS+TCNT;
	/**
	 * TCNT is 16 bits: the high byte is at 0x100e and the low byte at 0x100f.
	 */
	public static final int TCNT_LO_ADDRESS = REG_BAS+TCNT + 1;
	/**
	 * 0x1000 + 0x25 = 0x1025; TMSK2 lands at 0x1024.
	 */
	public static final int TFLG2_ADDRESS = REG_BAS+TFLG2;
	public static final int TMSK2_ADDRESS = REG_BAS + TMSK2;
	private MemorySpace mem = MemorySpace64K.getInstance();
	private Cell tflg2Cell = null; // timer flag register 2
	/**
	 * These are static, so they are shared by every Timer; the constructor reassigns them to the
	 * same singletons.
	 */
	private static Cell tmsk2Cell=Tmsk2.getInstance(); // timer mask 2 reg
	private static Cell oc1mCell = Oc1m.getInstance();
	private CPU6811 cpu = CPU6811.getInstance();
	
	public Timer() {
		mem.setCell(TCNT_HI_ADDRESS, new TcntHi(TCNT_HI_ADDRESS));
		mem.setCell(TCNT_LO_ADDRESS, new TcntLo(TCNT_LO_ADDRESS));
		// tflg2Cell keeps the same Tflg2 object that is mapped into memory.
		mem.setCell(TFLG2_ADDRESS, tflg2Cell = new Tflg2(TFLG2_ADDRESS));
		mem.setCell(TMSK2_ADDRESS, tmsk2Cell = Tmsk2.getInstance());
		// 65536 is the number of counts in one full wrap of the 16-bit TCNT (0x0000-0xffff).
		cpu.addTimedEvent(new TimedEvent(65536,  new TOFAction()));
		mem.setCell(DevRegisters.OC1M_ADDRESS,  oc1mCell=Oc1m.getInstance()); // OC1M register
		Tctl1.getInstance();
		// The return values are discarded; creating the singletons is the only effect here.
		TOC1hi.getInstance(); // create the output compare registers
		TOC1lo.getInstance();
		TOC2hi.getInstance();
		TOC2lo.getInstance();
		TOC3hi.getInstance();
		TOC3lo.getInstance();
		TOC4hi.getInstance();
		TOC4lo.getInstance();
		TOC5hi.getInstance();
		TOC5lo.getInstance();
		Tflg1.getInstance();
		Cforc.getInstance();
	}
}
