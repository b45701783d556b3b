/*
 * Holds a fixed set of lower-case instruction mnemonics that other code can test a word against.
 * The set is filled once, when the class is first initialized, and the private constructor keeps
 * the class from being instantiated.
 */
package com.selnonor.sim11.ui;

import java.util.HashSet;

// Set of instruction mnemonics, in lower case
public class Mnemonics {
	/**
	 * Static and package-visible, so every user shares this one set. It is a raw HashSet, so
	 * contains accepts any object, and String matching uses equals, which is case-sensitive:
	 * "LDAA" is not found until it is lower-cased.
	 */
	static HashSet instructions = new HashSet();
	
	static {
		// Entries are added one at a time in alphabetical order. Order has no effect on a HashSet,
		// and a name added twice would still leave only one entry.
		instructions.add("aba");
		instructions.add("abx");
		instructions.add("aby");
		instructions.add("adca");
		instructions.add("adcb");
		instructions.add("adda");
		instructions.add("addb");
		instructions.add("addd");
		instructions.add("anda");
		instructions.add("andb");
		// Each register variant is its own entry: asl, asla, aslb and asld are four separate
		// names, and a lookup for "asl" says nothing about the other three.
		instructions.add("asl");
		instructions.add("asla");
		instructions.add("aslb");
		instructions.add("asld");
		instructions.add("asr");
		instructions.add("asra");
		instructions.add("asrb");
		instructions.add("bcc");
		instructions.add("bclr");
		instructions.add("bcs");
		instructions.add("beq");
		instructions.add("bge");
		instructions.add("bgt");
		instructions.add("bhi");
		instructions.add("bhs");
		instructions.add("bita");
		instructions.add("bitb");
		instructions.add("ble");
		instructions.add("blo");
		instructions.add("bls");
		instructions.add("blt");
		instructions.add("bmi");
		instructions.add("bne");
		instructions.add("bpl");
		instructions.add("bra");
		instructions.add("brclr");
		instructions.add("brn");
		instructions.add("brset");
		instructions.add("bset");
		instructions.add("bsr");
		instructions.add("bvc");
		instructions.add("bvs");
		instructions.add("cba");
		instructions.add("clc");
		instructions.add("cli");
		instructions.add("clr");
		instructions.add("clra");
		instructions.add("clrb");
		instructions.add("clv");
		instructions.add("cmpa");
		instructions.add("cmpb");
		instructions.add("cmpd");
		instructions.add("com");
		instructions.add("coma");
		instructions.add("comb");
		instructions.add("cpd");
		instructions.add("cpx");
		instructions.add("cpy");
		instructions.add("daa");
		instructions.add("dec");
		instructions.add("deca");
		instructions.add("decb");
		instructions.add("des");
		instructions.add("dex");
		instructions.add("dey");
		instructions.add("eora");
		instructions.add("eorb");
		instructions.add("fdiv");
		instructions.add("idiv");
		instructions.add("inc");
		instructions.add("inca");
		instructions.add("incb");
		instructions.add("ins");
		instructions.add("inx");
		instructions.add("iny");
		instructions.add("jmp");
		instructions.add("jsr");
		instructions.add("ldaa");
		instructions.add("ldab");
		instructions.add("ldd");
		instructions.add("lds");
		instructions.add("ldx");
		instructions.add("ldy");
		// The lsl forms sit beside the asl forms, so either spelling passes a membership test.
		instructions.add("lsl");
		instructions.add("lsla");
		instructions.add("lslb");
		instructions.add("lsld");
		instructions.add("lsr");
		instructions.add("lsra");
		instructions.add("lsrb");
		instructions.add("lsrd");
		instructions.add("mul");
		instructions.add("neg");
		instructions.add("nega");
		instructions.add("negb");
		instructions.add("nop");
		instructions.add("oraa");
		instructions.add("orab");
		instructions.add("psha");
		instructions.add("pshb");
		instructions.add("pshx");
		instructions.add("pshy");
		instructions.add("pula");
		instructions.add("pulb");
		instructions.add("pulx");
		instructions.add("puly");
		instructions.add("rol");
		instructions.add("rola");
		instructions.add("rolb");
		instructions.add("ror");
		instructions.add("rora");
		instructions.add("rorb");
		instructions.add("rti");
		instructions.add("rts");
		instructions.add("sba");
		instructions.add("sbca");
		instructions.add("sbcb");
		instructions.add("sec");
		instructions.add("sei");
		instructions.add("sev");
		instructions.add("staa");
		instructions.add("stab");
		instructions.add("std");
		instructions.add("stop");
		instructions.add("sts");
		instructions.add("stx");
		instructions.add("sty");
		instructions.add("suba");
		instructions.add("subb");
		instructions.add("subd");
		instructions.add("swi");
		instructions.add("tab");
		instructions.add("tap");
		instructions.add("tba");
		instructions.add("test");
		instructions.add("tpa");
		instructions.add("tst");
		instructions.add("tsta");
		instructions.add("tstb");
		instructions.add("tsx");
		instructions.add("tsy");
		instructions.add("txs");
		instructions.add("tys");
		instructions.add("wai");
		instructions.add("xgdx");
		instructions.add("xgdy");
		
	}
	
	/**
	 * Only static members exist, so no instance is needed, and none can be made outside the class.
	 */
	private Mnemonics() {}

}
