package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Option extends SpecialByteCell {
    /** Our memory space */
    private MemorySpace mem = MemorySpace64K.getInstance();
    
    /** Default contents */
    private static final int DEFAULT_CONTENTS = 0;
    
    /** Singleton instance */
    public static Option INSTANCE = new Option(DevRegisters.OPTION_ADDRESS, DEFAULT_CONTENTS);
    
    /** Get an instance */
    public static Option getInstance() {
        return INSTANCE;
    }
    
    /** private constructor */
    private Option(int address, int contents) {
        super(address, contents);
        // Creating INSTANCE places this cell at OPTION's address in the memory space.
        mem.setCell(address, this);
    }

     /** Always read 0. */
    public int read() {
        nReads++;
        cpu.incrementReadCycles();
        // Reads always return 0, even though contents keeps whatever was stored and toString shows
        // it.
        return 0;
    }

    public String toString() {
        return "OPTION@" + Utility.int16ToHex(address) +
                ":" + Utility.int8ToHex(contents);
    }

    public String getName() {
        return "OPTION";
    }
}
