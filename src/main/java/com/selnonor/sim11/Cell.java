package com.selnonor.sim11;

/**
 * One addressable byte. Listeners run after a change, so get() returns the new value.
 */
public interface Cell {
    public abstract void write(int x);
    public abstract void write(byte x);
    public abstract int read();
    public abstract int get();
    public abstract void set(int x);
    public abstract void reset();
    public abstract int getAddress();

    /** Adds a Change listener to the cell */
    public void addCellChangeListener(CellChangeListener listener);

    /**
     * Removes a listener returns true if listener was active
     */
    public boolean removeCellChangeListener(CellChangeListener listener);
}
