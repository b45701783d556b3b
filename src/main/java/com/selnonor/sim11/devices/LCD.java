package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;

public class LCD {
    /** default LCD start address */
    public static int LCD_BASE_ADDRESS = 0x1400;

    /** memoryspace to use */
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** Singleton instance */

    private static LCD INSTANCE = new LCD(LCD_BASE_ADDRESS);

    /** Our LCD's base address */
    private int baseAddress;

    /** Get the static LCD instance */
    public static LCD getInstance() {
        return INSTANCE;
    }

    /** Private constructor does most of the work. */
    private LCD(int base) {
        // The LCDData installed at base + 1 finds its control at its own address - 1, so the two
        // cells must stay adjacent.
        this.baseAddress = base;

        mem.setCell(base, new LCDControl(base));
        mem.setCell(base + 1, new LCDData(base + 1));
    }

}
