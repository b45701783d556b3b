package com.selnonor.sim11;

public class ROMByteCell extends AbstractByteCell {
    /**
     * ROM cells built without contents read as 0xFF.
     */
    private static final int DEFAULT_CONTENTS = 0xFF;
    
    public ROMByteCell(int address, int contents) {
        super(address, contents);
        
        this.address = address;
        this.contents = contents;
        nWrites = 0;
        nReads = 0;
    }

    public ROMByteCell(int address) {
        this(address, DEFAULT_CONTENTS);
    }

    /**
     * Each read is counted and charged one cycle.
     */
    public int read() {
        // ROM may be read
        nReads++;
        cpu.incrementCycles();
        return contents;
    }
    
    /**
     * Contents stay unchanged, but the store is still counted and charged a write cycle.
     */
    public void write(int contents) {
        // stores to ROM are NOT OK; just do nothing, except issue a warning
        Warn.ROMWrite(this);
        nWrites++;
        cpu.incrementWriteCycles();
    }
    
    public void write(byte contents) {
        write((int) contents);
    }


}
