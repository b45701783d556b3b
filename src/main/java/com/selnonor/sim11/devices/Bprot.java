/*
 * Registers a singleton BPROT cell in the shared memory space when the class loads, starting with
 * contents 0.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Bprot extends SpecialByteCell {

    private MemorySpace mem;
    private static final int DEFAULT_CONTENTS = 0;

    public static Bprot INSTANCE = new Bprot(DevRegisters.BPROT_ADDRESS,
            DEFAULT_CONTENTS);

    public static Bprot getInstance() {
        return INSTANCE;
    }

    private Bprot(int address, int contents) {
        super(address, contents);
        // mem has no initializer, so it must be assigned here before setCell maps this cell at
        // 0x1035.
        this.mem = MemorySpace64K.getInstance();
        mem.setCell(DevRegisters.BPROT_ADDRESS, this);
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
        return "BPROT@" + Utility.int16ToHex(address) + ":"
                + Utility.int8ToHex(contents);
    }

    public String getName() {
        return "BPROT";
    }

}
