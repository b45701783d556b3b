package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.SpecialByteCell;

public class Oc1m extends SpecialByteCell implements Cell {
    /** Our contents */
    private int contents = 0;
    
    /** Singleton instance */
    private static Oc1m INSTANCE = new Oc1m(DevRegisters.OC1M_ADDRESS);
    
    /** Get an instance */
    public static Oc1m getInstance() {
        return INSTANCE;
    }
    
    /** private constructor */
    private Oc1m(int address) {
        super(address);
    }
    
    /** Read contents */
    public int get() {
        return contents;
    }

    /** Read contents */
    public int read() {
        nReads++;
        cpu.incrementReadCycles();
        return get();
    }

    /** Set bypassing actions */
    public void set(int v) {
        // Bits 7 to 3 are kept (mask 0xF8), as in write: 0xFF stores 0xF8.
        contents = v & 0xF8;
    }
    
    /** Write, clearing out bits 2-0 */
    public void write(int contents) {
        nWrites++;
        cpu.incrementWriteCycles();

        this.contents = contents & 0xF8;
    }

    public String getName() {
        return "OC1M";
    }
}
