package com.selnonor.sim11;

import java.text.DecimalFormat;

public class Sim6811 {
    /**
     * Shared by every Sim6811 instance: all of them show and change the same memory and CPU
     * singletons.
     */
    static MemorySpace mem = MemorySpace64K.getInstance();
    static CPU6811 cpu = CPU6811.getInstance();

    public MemorySpace getMemorySpace() {
        return mem;
    }

    /**
     * return values of the registers AND the number of cycles as a string
     */
    public static String CPUtoString() {
        // This local fmt hides the static grouped fmt below, so the cycle count has no separators;
        // 1234567 shows as "1234567".
        DecimalFormat fmt = new DecimalFormat("#########");

        // The cycle count follows the registers and ends in "~", e.g. "... 1234~".
        return (RegsToString() + " " +
                fmt.format(cpu.getNCycles()) + "~"
        );
    }

    /**
     * return values of the registers as a string
     */
    public static String RegsToString() {
        // A and B are joined as four hex digits with A as the high byte: A=0x12, B=0x34 gives
        // "AB:1234".
        return ("AB:" + AccAToHexString() + AccBToHexString() +
                " X:" + Utility.int16ToHex(CPU6811.IX) +
                " Y:" + Utility.int16ToHex(CPU6811.IY) +
                " S:" + Utility.int16ToHex(cpu.getSP()) +
                " P:" + Utility.int16ToHex(CPU6811.PC) +
                " " + Sim6811.CCtoString());
    }

    public static String CCtoString() {
        // One digit per flag, in the same order as the "XHINZVC" label.
        return ("XHINZVC:" + CC_XtoString() +
                CC_HtoString() +
                CC_ItoString() +
                CC_NtoString() +
                CC_ZtoString() +
                CC_VtoString() +
                CC_CtoString());
    }

    /**
     * Display the Z flag in the CC register
     */
    public static String CC_ZtoString() {
        return CPU6811.CC_Z ? "1" : "0";
    }

    /**
     * Display the N flag in the CC register
     */
    public static String CC_NtoString() {
        return CPU6811.CC_N ? "1" : "0";
    }

    /**
     * Display the C flag in the CC register
     */
    public static String CC_CtoString() {
        return CPU6811.CC_C ? "1" : "0";
    }

    /**
     * Display the V flag in the CC register
     */
    public static String CC_VtoString() {
        return CPU6811.CC_V ? "1" : "0";
    }

    /**
     * Display the H flag in the CC register
     */
    public static String CC_HtoString() {
        return CPU6811.CC_H ? "1" : "0";
    }

    /**
     * Display the X flag in the CC register
     */
    public static String CC_XtoString() {
        return CPU6811.CC_X ? "1" : "0";
    }

    /**
     * Display the I flag in the CC register
     */
    public static String CC_ItoString() {
        return CPU6811.CC_I ? "1" : "0";
    }

    public static void SetAccA(String s) throws NumberFormatException {
        // Takes anything parseInt accepts in base 16, including a sign. Empty or non-hex text
        // throws before AccA changes.
        CPU6811.AccA = Integer.parseInt(s, 16);
    }

    /**
     * A 2-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return A
     */
    public static String AccAToHexString() {
        return Utility.int8ToHex(CPU6811.AccA);
    }

    public static void SetAccB(String s) throws NumberFormatException {
        CPU6811.AccB = Integer.parseInt(s, 16);
    }

    /**
     * A 2-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return B
     */
    public static String AccBToHexString() {
        return Utility.int8ToHex(CPU6811.AccB);
    }

    public static String CCToHexString() {
        return Utility.int8ToHex(CPU6811.getCC());
    }

    public static void SetIX(String s) throws NumberFormatException {
        CPU6811.IX = Integer.parseInt(s, 16);
    }

    /**
     * A 4-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return IX
     */
    public static String IXToHexString() {
        return Utility.int16ToHex(CPU6811.IX);
    }

    public static void SetIY(String s) throws NumberFormatException {
        CPU6811.IY = Integer.parseInt(s, 16);
    }

    /**
     * A 4-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return IY
     */
    public static String IYToHexString() {
        return Utility.int16ToHex(CPU6811.IY);
    }

    public static void SetPC(String s) throws NumberFormatException {
        CPU6811.PC = Integer.parseInt(s, 16);
    }

    /**
     * A 4-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return PC
     */
    public static String PCToHexString() {
        return Utility.int16ToHex(CPU6811.PC);
    }

    public static void SetSP(String s) throws NumberFormatException {
        // SP is the only register set through a setter; the others are assigned directly.
        cpu.setSP(Integer.parseInt(s, 16));
    }

    /**
     * A 4-char wide hex string containing the value as unsigned hex with leading zeroes as necessary
     *
     * @return stackpointer
     */
    public static String SPToHexString() {
        return Utility.int16ToHex(cpu.getSP());
    }

    /**
     * Groups digits in threes using the default locale's separator, e.g. 1234567 becomes
     * "1,234,567".
     */
    private static DecimalFormat fmt = new DecimalFormat("#,###,###,###");

    public static String NCyclesToString() {
        return fmt.format(cpu.getNCycles());
    }

    public static String NReadsToString() {
        return fmt.format(cpu.getNReads());
    }

    public static String NWritesToString() {
        return fmt.format(cpu.getNWrites());
    }

    public static String NInstructionsToString() {
        return fmt.format(cpu.getNInstructions());
    }

    public static String Stats() {
        // Reports only the cycle count, not reads, writes or instructions.
        return ("Number cycles: " + fmt.format(cpu.getNCycles()));
    }

}
