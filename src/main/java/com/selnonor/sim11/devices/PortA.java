package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;

public class PortA extends SpecialByteCell {
    /** Our memory space */
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** our instance */
    private static PortA INSTANCE = new PortA(DevRegisters.PORTA_ADDRESS);
    
    /** Get an instance */
    public static final PortA getInstance() {
        return INSTANCE;
    }

    /** private constructor */
    private PortA(int address) {
        super(address);
        // Creating INSTANCE places this cell at PORTA's address. The package-private helpers below
        // change port bits with get and set, not read and write.
        mem.setCell(address, this);
    }
    
    /** Return our name */
    public String getName() {
        return "PORTA";
    }
    
    /** Clears the port through set, so its listeners (the robot's motors) hear of it. */
    public void reset() {
        set(DEFAULT_CONTENTS);
        super.reset();
    }

    /* Toggle the bits given in pattern */
    void toggleBits(int pattern) {
    	set(get() ^ pattern);
    }

    /* Set the bits given in pattern */
    void setBits(int pattern) {
    	set(get() | pattern);
    }

    /* Clear the bits given in pattern */
    void clearBits(int pattern) {
    	set(get() & (~pattern));
    }

}
