/*
 * Models one RAM byte. The one-argument constructor starts the cell holding 0x01, and toString
 * shows the address and contents as hex after "RAM@".
 */
package com.selnonor.sim11;

public class RAMByteCell extends AbstractByteCell {
    private static final int DEFAULT_CONTENTS = 0x01;
    
    public RAMByteCell(int address, int contents) {
        super(address, contents);
    }

    public RAMByteCell(int address) {
        this(address, DEFAULT_CONTENTS);
    }

    public String toString() {
        return "RAM@" + Utility.int16ToHex(address) + ":" + Utility.int8ToHex(contents);
    }
}
