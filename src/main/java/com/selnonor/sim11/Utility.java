package com.selnonor.sim11;

/**
 * Miscellaneous functions put in here to get them out of the way. 
 */
public class Utility {
	/**
	 * Pads on the right only; a string already len or longer comes back unchanged, never cut. E.g.
	 * ("AB", 4) gives "AB  ".
	 */
	public static String padString(String s, int len, char padChar) {
		StringBuffer buf = new StringBuffer(s);
		for (int pad = len -  s.length() ; 
			pad > 0 ; pad -- )
			buf.append(padChar);
		return buf.toString();
	}
	
	public static String padString(String s, int len) {
		return padString(s, len, ' ');
	}
	
	/**
	 * here be large int formatting methods
	 * this one extends the reach to 2^32-1 as an int,
	 *  or a long, should it be passed on like that.
	 */
	public static String int32ToHex(int i) {
		return Integer.toHexString(i).toUpperCase();
	}
		
	public static String int32ToHex(long i) {
		// The cast to int keeps the low 32 bits, so 0x1FFFFFFFF gives "FFFFFFFF".
		return Integer.toHexString((int) i).toUpperCase();
	}
	
	public static String int16ToHex(int i16) {
		// Adding 0x10000 forces a leading digit that substring(1) drops, leaving exactly four
		// zero-padded digits: 0x3A gives "003A".
		return Integer.toHexString((i16 & 0xffff) + 0x10000).toUpperCase().substring(1);
	}
	
	public static String int8ToHex(int i8) {
		// Same trick with 0x100 for two digits: 0x5 gives "05".
		return Integer.toHexString((i8 & 0xff) + 0x100).toUpperCase().substring(1);
	}

	public static void fatal(String s) {
		System.err.println("FATAL ERROR: " + s);
		// Exit status 2 marks a fatal error; WAI exits with 1.
		System.exit(2);
	}
}
