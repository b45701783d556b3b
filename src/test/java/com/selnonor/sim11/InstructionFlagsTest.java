package com.selnonor.sim11;

import junit.framework.TestCase;

/**
 * Flag and value rules of the instructions, each stepped with CPU6811.step() from RAM at 0x0010.
 */
public class InstructionFlagsTest extends TestCase {
	private static final int START = 0x10;
	private MemorySpace mem = MemorySpace64K.getInstance();
	private CPU6811 cpu = CPU6811.getInstance();

	protected void setUp() {
		mem.init();
		for (int i = 0; i < 0x100; i++)
			mem.setCell(i, new RAMByteCell(i));
	}

	/** Sets the flags named in flags ("HNZVC" letters), clears the others, then steps bytes. */
	private InstructionEffects step(String flags, int... bytes) {
		int cc = 0;
		for (char f : flags.toCharArray())
			cc |= 1 << "CVZNIHX".indexOf(f);
		cpu.setCC(cc);
		for (int i = 0; i < bytes.length; i++)
			mem.getCell(START + i).set(bytes[i]);
		cpu.setPC(START);
		return cpu.step();
	}

	/** Each flag of checked is set when it is in set, and clear when it is not. */
	private void assertFlags(String checked, String set) {
		for (char f : checked.toCharArray())
			assertEquals("flag " + f, set.indexOf(f) >= 0,
					(CPU6811.getCC() & 1 << "CVZNIHX".indexOf(f)) != 0);
	}

	public void testArithmeticFlags() {
		// CPX #$1234 with X=1234: equal, no overflow
		cpu.setIX(0x1234);
		step("V", 0x8c, 0x12, 0x34);
		assertFlags("NZVC", "Z");
		// SUBD #$8000 with D=0000 overflows
		cpu.setAccD(0x0000);
		step("", 0x83, 0x80, 0x00);
		assertEquals(0x8000, cpu.getAccD());
		assertFlags("NZVC", "NVC");
		// ADCA #$00: the carry in gives a carry out and a half carry
		cpu.setAccA(0xff);
		step("C", 0x89, 0x00);
		assertEquals(0x00, cpu.getAccA());
		assertFlags("HNZVC", "HZC");
		cpu.setAccA(0x7f);
		step("C", 0x89, 0x00);
		assertEquals(0x80, cpu.getAccA());
		assertFlags("HNZVC", "HNV");
		// SBCA #$00: the borrow in gives a borrow out, or an overflow
		cpu.setAccA(0x00);
		step("C", 0x82, 0x00);
		assertEquals(0xff, cpu.getAccA());
		assertFlags("NZVC", "NC");
		cpu.setAccA(0x80);
		step("C", 0x82, 0x00);
		assertEquals(0x7f, cpu.getAccA());
		assertFlags("NZVC", "V");
		// DECA leaves C alone
		cpu.setAccA(0x00);
		step("", 0x4a);
		assertEquals(0xff, cpu.getAccA());
		assertFlags("NZVC", "N");
		// MUL: C is bit 7 of the product
		cpu.setAccD(0x0f0f);
		step("", 0x3d);
		assertEquals(0x00e1, cpu.getAccD());
		assertFlags("C", "C");
		// DAA keeps C and H
		cpu.setAccA(0x18);
		step("C", 0x19);
		assertEquals(0x78, cpu.getAccA());
		assertFlags("HC", "C");
		cpu.setAccA(0x10);
		step("HC", 0x19);
		assertEquals(0x76, cpu.getAccA());
		assertFlags("HC", "HC");
	}

	public void testDivideFlags() {
		// IDIV 100 / 7 = 14 rest 2
		cpu.setAccD(100);
		cpu.setIX(7);
		step("ZVC", 0x02);
		assertEquals(14, cpu.getIX());
		assertEquals(2, cpu.getAccD());
		assertFlags("ZVC", "");
		// IDIV by zero: both results 0, C set
		cpu.setAccD(5);
		cpu.setIX(0);
		step("", 0x02);
		assertEquals(0, cpu.getIX());
		assertFlags("ZVC", "ZC");
		// FDIV with X <= D overflows to FFFF
		cpu.setAccD(0x8000);
		cpu.setIX(0x4000);
		step("", 0x03);
		assertEquals(0xffff, cpu.getIX());
		assertFlags("ZVC", "V");
		// FDIV 0x4000 / 0x8000 = 0.5
		cpu.setAccD(0x4000);
		cpu.setIX(0x8000);
		step("ZVC", 0x03);
		assertEquals(0x8000, cpu.getIX());
		assertFlags("ZVC", "");
	}

	public void testLogicAndShiftFlags() {
		// EORA #$FF clears V and keeps C
		cpu.setAccA(0x0f);
		step("VC", 0x88, 0xff);
		assertEquals(0xf0, cpu.getAccA());
		assertFlags("NZVC", "NC");
		// ASRA keeps the sign bit; V = N xor C
		cpu.setAccA(0x80);
		step("", 0x47);
		assertEquals(0xc0, cpu.getAccA());
		assertFlags("NZVC", "NV");
		// ROLA
		cpu.setAccA(0x40);
		step("Z", 0x49);
		assertEquals(0x80, cpu.getAccA());
		assertFlags("NZVC", "NV");
		// RORA
		cpu.setAccA(0x01);
		step("N", 0x46);
		assertEquals(0x00, cpu.getAccA());
		assertFlags("NZVC", "ZVC");
		// LSRA
		cpu.setAccA(0x01);
		step("", 0x44);
		assertFlags("NZVC", "ZVC");
		// LSLD: D masked to 16 bits
		cpu.setAccD(0x8000);
		step("", 0x05);
		assertEquals(0x00, cpu.getAccA());
		assertFlags("NZVC", "ZVC");
		// LSRD
		cpu.setAccD(0x0001);
		step("", 0x04);
		assertEquals(0x0000, cpu.getAccD());
		assertFlags("NZVC", "ZVC");
		// TAB clears V
		cpu.setAccA(0x01);
		step("V", 0x16);
		assertEquals(0x01, cpu.getAccB());
		assertFlags("NZV", "");
		// TBA clears V
		step("V", 0x17);
		assertFlags("NZV", "");
	}

	public void testInherentCycles() {
		assertEquals(2, cycles(0x57)); // ASRB, as ASRA
		assertEquals(2, cycles(0x5a)); // DECB, as DECA
	}

	private long cycles(int... bytes) {
		long before = cpu.getNCycles();
		step("X", bytes); // X set: no XIRQ after the step
		return cpu.getNCycles() - before;
	}

	public void testSwiMasksInterrupts() {
		mem.setCell(0xfff6, new RAMByteCell(0xfff6, 0x00));
		mem.setCell(0xfff7, new RAMByteCell(0xfff7, 0x40));
		cpu.setSP(0xff);
		step("X", 0x3f);
		assertEquals(0x40, cpu.getPC());
		assertFlags("I", "I");
	}

	public void testIndexStepsChangeOnlyZ() {
		cpu.setIX(0x7fff);
		step("", 0x08); // INX
		assertEquals(0x8000, cpu.getIX());
		assertFlags("NZVC", "");
		cpu.setIX(0xffff);
		step("", 0x08);
		assertEquals(0x0000, cpu.getIX());
		assertFlags("NZVC", "Z");
		cpu.setIX(0x0000);
		step("", 0x09); // DEX
		assertEquals(0xffff, cpu.getIX());
		assertFlags("NZVC", "");
	}

	public void testBranchTraceTarget() {
		// BNE with offset FD: the target counts from the byte after the offset
		assertEquals("BNE 000F", step("", 0x26, 0xfd).disassembled);
	}
}
