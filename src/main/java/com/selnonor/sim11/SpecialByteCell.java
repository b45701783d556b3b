package com.selnonor.sim11;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A generic 8-bit special byte. Used as a foundation for other special memory locations, e.g. devices.
 * see also {@link ByteCell}
 */
public class SpecialByteCell implements Cell {

    /**
     * Stored as an int; set does not mask it to 8 bits.
     */
    public int contents;
    public int nWrites;
    public int nReads;
    public int address;
    /**
     * Raw list; every element is cast to CellChangeListener when set notifies.
     */
    public ArrayList listeners = new ArrayList();
    public final static int DEFAULT_CONTENTS = 0;
    public CPU6811 cpu = CPU6811.getInstance();

    /**
     * create a special.
     *
     * @param addr     The address
     * @param contents The contents of this special
     */

    public SpecialByteCell(int addr, int contents) {
        this.address = addr;
        this.contents = contents;
        this.nWrites = 0;
        this.nReads = 0;
    }

    /**
     * create a special.
     * This constructor gives the special its default contents.
     *
     * @param addr The address
     */
    public SpecialByteCell(int addr) {
        this(addr, DEFAULT_CONTENTS);
    }

    /**
     * read the contents of the cell, as an 8-bit int
     *
     * @return contents
     */
    public int read() {
        // Counts in both this cell and the CPU's read cycles; get() counts in neither.
        nReads++;
        cpu.incrementReadCycles();
        return contents;
    }

    /**
     * accessor for the contents
     *
     * @return contents
     */
    public int get() {
        return contents;
    }

    /**
     * write to the cell, as an unsigned 8-bit byte, as an int
     *
     * @param contents the BYTE to be written
     */
    public void write(int contents) {
        nWrites++;
        // The write is counted even when the value does not change.
        cpu.incrementWriteCycles();
        set(contents);
    }

    /**
     * write to the cell, as an unsigned 8-bit byte, as a byte
     * If the sign bit is lit, then this will write the correct value.
     */
    public void write(byte contents) {
        // Masking makes a negative byte unsigned: (byte)0x80 is -128 and becomes 128.
        write(contents & 0xFF);
    }

    /**
     * set the contents of the cell, as an unsigned 8-bit int, notifying the listeners if it changes
     *
     * @param newContents the BYTE to be written
     */
    public void set(int newContents) {
        // Listeners hear only about real changes; rewriting the same value sends no notice.
        if (newContents != this.contents) {
            contents = newContents;
            // notify observers
            if (listeners.size() == 0) {
                return;
            }
            Iterator iter = listeners.iterator();
            while (iter.hasNext()) {
                ((CellChangeListener) iter.next()).perform(this);
            }
        } else {
            contents = newContents;
        }
    }

    /**
     * reset the cell to its default value
     */
    public void reset() {
        // Listeners are kept and not notified of the reset.
        nReads = 0;
        nWrites = 0;
        contents = DEFAULT_CONTENTS;
    }

    public int getAddress() {
        return address;
    }

    /**
     * This cell sends a notification to the listeners when the contents change.
     *
     * @param l The CellChangeListener - presumably a GUI.
     */
    public void addCellChangeListener(CellChangeListener l) {
        listeners.add(l);
    }

    /**
     * @param l the CellChangeListener to be removed.
     * @return true - the listener was removed.
     *         false - the listener wasn't found
     */
    public boolean removeCellChangeListener(CellChangeListener l) {
        boolean removed = false;
        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            // Matches by identity and removes only the first copy of a listener added twice.
            if (iter.next() == l) {
                iter.remove();
                removed = true;
                break;
            }
        }
        return removed;
    }

    public String getName() {
        return "UNKNOWN special (device)";
    }
}
