/*
 * Keeps a single process-wide array of Cell objects indexed by address. The instance exists from
 * class load, but every slot is null until init puts an UnusedByteCell at each address 0 through
 * 0xFFFF. setCell may later swap in another Cell.
 */
package com.selnonor.sim11;

/**
 * MC6811/Full Memory Map Implementation
 *
 */
public class MemorySpace64K implements MemorySpace {

    private Cell[] cells = new Cell[(64 * 1024) + 1];
    private boolean initDone = false;

    private static final MemorySpace INSTANCE = new MemorySpace64K();

    public static MemorySpace getInstance() {
        return INSTANCE;
    }

    private MemorySpace64K() {
    }

    public void init() {
        for (int i = 0; i < (64 * 1024); i++) {
            // Calling init again replaces every cell, including any installed through setCell.
            cells[i] = new UnusedByteCell(i);
        }
    }

    public final Cell getCell(int address) {
        // The assert is checked only when the JVM runs with assertions enabled; without that, a
        // bad index throws ArrayIndexOutOfBoundsException.
        assert ((address >= 0) && (address <= 0xFFFF)) : "Address: " + address;
        return cells[address];
    }

    /**
     * Prints a message and ends the JVM with System.exit(-1), so reads have to use the int
     * overload.
     */
    public Cell getCell(long address) {
        System.out.println("OOPS");
        System.exit(-1);
        address = address & 0xFFFF; //just to be safe so we can't get IndexOutOfBounds
        assert (address <= 0xFFFF);
        return cells[(int) address];
    }

    public void setCell(long address, Cell cell) {
        cells[(int) address] = cell;
    }

    public void setCell(int address, Cell cell) {
        // Does no range check; an index outside the array throws ArrayIndexOutOfBoundsException.
        cells[address] = cell;
    }
}
