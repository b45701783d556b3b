package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.Warn;

/**
 * The LCD data register, used for reading or writing the data to LCD.
 */
public class LCDData extends SpecialByteCell implements Cell {
    
    /** Our contents */
    private int contents = 0;
    
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** Our constructor */
    public LCDData(int address) {
        super(address);
    }
    
    /** Go straight to our contents */
    public final int get() {
        return contents;
    }

    /** The easiest way is to have us as the single point that all reads go
     * through.
     */
    public final int read() {
        nReads++;
        cpu.incrementReadCycles();
        return get();
    }

    /** Set the cell contents */
    public void set(int v) {
        contents = v;
    }

    /** Write something to the data area - passes control to the
     *  LCDControl instance
     */
    public void write(int contents) {
        // Get the control first.
        LCDControl control = (LCDControl) mem.getCell(address - 1);
        
        nWrites++;
        cpu.incrementWriteCycles();
        
        // Our write is gone.
        if (control.isBusy()) {
            Warn.Custom(this, "Write to LCD Data register ("
                    + Utility.int16ToHex(address)
                    + ") ignored because device busy.");
        } else {
            set(contents);
            // When the display is full the character is dropped, but contents are still stored and
            // the device still becomes busy.
            control.addCharacter((char) contents);
            control.setBusy();
        }
    }

    public String toString() {
        return "LCDData at 0x" + Utility.int16ToHex(address);
    }

    public String getName() {
        return "LCDData";
    }
}
