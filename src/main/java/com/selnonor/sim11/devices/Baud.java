/*
 * Registers a singleton BAUD cell in the shared memory space when the class loads, starting with
 * contents 0.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Baud extends SpecialByteCell {

    private MemorySpace mem = MemorySpace64K.getInstance();
    private static final int DEFAULT_CONTENTS = 0;

    /**
     * Because INSTANCE is static, creating it runs the constructor, which maps this cell at
     * BAUD_ADDRESS, 0x102B.
     */
    public static Baud INSTANCE = new Baud(DevRegisters.BAUD_ADDRESS,
            DEFAULT_CONTENTS);

    public static Baud getInstance() {
        return INSTANCE;
    }

    private Baud(int address, int contents) {
        super(address, contents);
        mem.setCell(DevRegisters.BAUD_ADDRESS, this);
    }

    /**
     * Reads are counted and charged a read cycle but always return 0, whatever the contents are;
     * toString still shows the contents field.
     */
    public int read() {
        nReads++;
        cpu.incrementReadCycles();
        return 0;
    }

    public String toString() {
        return "BAUD@" + Utility.int16ToHex(address) + ":"
                + Utility.int8ToHex(contents);
    }

    public String getName() {
        return "BAUD";
    }
}
