package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Warn;

public class Pctla extends SpecialByteCell {
    /** Our memory space */
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** our instance */
    private static Pctla INSTANCE = new Pctla(DevRegisters.PCTLA_ADDRESS);
    
    /** Get an instance */
    public static final Pctla getInstance() {
        return INSTANCE;
    }

    /** private constructor */
    private Pctla(int address) {
        super(address);
        // Creating INSTANCE places this cell at PCTLA's address.
        mem.setCell(address, this);
    }
    
    /** Return our name */
    public String getName() {
        return "PCTLA";
    }
    
    /** Disable setting us */
    public void set(int v) {
        // Any set only raises a warning and leaves the contents unchanged.
        Warn.Custom(this, "PCTLA cannot (yet) be modified.");
        return;
    }
}
