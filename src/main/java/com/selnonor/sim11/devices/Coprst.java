/*
 * Registers a singleton COPRST cell in the shared memory space when the class loads, starting with
 * contents 0.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Coprst extends SpecialByteCell {

    private MemorySpace mem = MemorySpace64K.getInstance();
    private static final int DEFAULT_CONTENTS = 0;

    /**
     * Because INSTANCE is static, creating it runs the constructor, which maps this cell at
     * COPRST_ADDRESS, 0x103A.
     */
    public static Coprst INSTANCE = new Coprst(DevRegisters.COPRST_ADDRESS,
            DEFAULT_CONTENTS);

    public static Coprst getInstance() {
        return INSTANCE;
    }

    private Coprst(int address, int contents) {
        super(address, contents);
        mem.setCell(DevRegisters.COPRST_ADDRESS, this);
    }

    /**
     * Reads are counted and charged a read cycle but always return 0; toString still shows the
     * contents field.
     */
    public int read() {
        nReads++;
        cpu.incrementReadCycles();
        return 0;
    }

    public String toString() {
        return "COPRST@" + Utility.int16ToHex(address) + ":"
                + Utility.int8ToHex(contents);
    }

    public String getName() {
        return "COPRST";
    }

}
