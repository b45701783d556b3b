/*
 * Holds one A/D result byte. Program writes are counted and charged a cycle but leave the value
 * alone, so only set, as used by a finished conversion, changes what read returns.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class ADCResult extends SpecialByteCell implements Cell {

    MemorySpace mem = MemorySpace64K.getInstance();

    public ADCResult(int address) {
        super(address);
        this.set(0);
    }

    public void write(int contents) {
        nWrites++;
        cpu.incrementWriteCycles();
    }

    public final int read() {
        nReads++;
        cpu.incrementReadCycles();
        return this.get();
    }

    public String toString() {
        return "ADC Result at 0x" + Utility.int16ToHex(address);
    }

    public String getName() {
        // For 0x1031 this gives 0x1031 - 0x1030 - 1 = 0, so the names run from ADCData0 to
        // ADCData3.
        int n = address - DevRegisters.ADCTL_ADDRESS - 1;
        return "ADCData" + n;
    }


}
