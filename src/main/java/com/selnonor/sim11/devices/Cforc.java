/*
 * Models the CFORC register as a lazily built singleton. After a write, each of the top five bits
 * that is set forces an immediate port A change for output compare channel 1 to 5, using the
 * action TCTL1 gives for that channel. The channel field carries the channel number from write
 * into doPortA, and the channels are handled in order from 1 to 5.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;

public class Cforc extends SpecialByteCell implements Cell {

    protected MemorySpace mem;
    private static int DEFAULT_CONTENTS = 0;
    private static Cforc INSTANCE = null;
    private Tctl1 tctl1 = Tctl1.getInstance();
    private PortA portA = PortA.getInstance();

    public static Cforc getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Cforc(DevRegisters.CFORC_ADDRESS);
        }
        return INSTANCE;
    }

    private int channel;

    private Cforc(int address) {
        super(address);
        this.mem = MemorySpace64K.getInstance();
        mem.setCell(address, this);
        this.reset();
    }

    public void write(int contents) {
        super.write(contents);

        int cforceBits = this.get();

        // Bit 7 is channel 1, down to bit 3 for channel 5. Writing 0x48 acts on channels 2 and 5,
        // and bits 2 to 0 are ignored.
        if ((cforceBits & 0x80) == 0x80) {
            this.channel = 1;
            this.doPortA();
        }
        if ((cforceBits & 0x40) == 0x40) {
            this.channel = 2;
            this.doPortA();
        }
        if ((cforceBits & 0x20) == 0x20) {
            this.channel = 3;
            this.doPortA();
        }
        if ((cforceBits & 0x10) == 0x10) {
            this.channel = 4;
            this.doPortA();
        }
        if ((cforceBits & 0x08) == 0x08) {
            this.channel = 5;
            this.doPortA();
        }
    }

    private void doPortA() {
        // DO_NOTHING leaves port A unchanged.
        int action = this.tctl1.getPortAAction(channel);
        switch (action) {
            case Tctl1.TOGGLE:
                // PORTA_BITS is indexed by channel number 1 to 5, not from 0.
                this.portA.toggleBits(TOCAction.PORTA_BITS[this.channel]);
                break;
            case Tctl1.CLEAR:
                this.portA.clearBits(TOCAction.PORTA_BITS[this.channel]);
                break;
            case Tctl1.SET:
                this.portA.setBits(TOCAction.PORTA_BITS[this.channel]);
                break;
        }
    }

    @Override
    public String getName() {
        return "CFORC";
    }

    public void reset() {
        this.set(DEFAULT_CONTENTS);
    }

}
