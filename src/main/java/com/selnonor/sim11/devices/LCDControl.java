package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.TimedEvent;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.Warn;

/**
 * The LCD status register, used for reading the busy flag and writing
 * commands.
 */
public class LCDControl extends SpecialByteCell implements Cell {
    /** Busy flag number of cpu cycles */
    private int BUSY_NUM_CYCLES = 1000;

    /** Characters on the LCD */
    private char[][] lines = new char[2][20];

    /** Our row */
    private int row = 0;

    /** Our current column */
    private int col = 0;
    
    /** Our memoryspace */
    private MemorySpace mem = MemorySpace64K.getInstance();

    /** Our constructor */
    public LCDControl(int address) {
        super(address);
        // A new control starts with all 40 positions as spaces, the cursor at row 0, column 0, and
        // not busy.
        clear();
        set(0x00);
    }

    /** Clear out the entire display, using a space for our filler. */
    void clear() {
        for (int i = 0; i < 20; i++) {
            lines[0][i] = ' ';
            lines[1][i] = ' ';
        }

        // Also reset the row and column
        col = 0;
        row = 0;
    }

    /** Add a character to the display, tracking where we are at. */
    final void addCharacter(char ch) {
        // Row reaches 2 only after 40 characters (2 rows of 20). Further characters are dropped
        // with a warning until a clear, home or cursor command moves the cursor back.
        if (row >= 2) {
            Warn.Custom(this, "Write to LCD Data register ("
                    + Utility.int16ToHex(address)
                    + ") ignored; DISPLAY IS FULL.");
            return;
        }

        // Write a character to our current position.
        lines[row][col] = ch;

        // Increment our column; if we wrap around to the start of the line
        // increment the row.
        col++;
        // After column 19 the cursor wraps to column 0 of the next row. The 20th character on row
        // 0 leaves it at row 1, column 0.
        if (col == 20) {
            col = 0;
            row++;
        }
    }

    /**
     * The easiest way is to have us as the single point that all Get goes
     * through.
     */
    public final int read() {
        nReads++;
        cpu.incrementReadCycles();
        return get();
    }

    /** Write a command to the control - makes us busy and performs it. */
    public void write(int command) {
        nWrites++;
        cpu.incrementWriteCycles();
        
        // Our write is gone.
        if (isBusy()) {
            // The command is dropped entirely and no new busy period starts.
            Warn.Custom(this, "Write to LCD Control register ("
                    + Utility.int16ToHex(address)
                    + ") ignored because device busy.");
        } else {
            // Busy is set before decoding, so unknown commands and invalid cursor positions also
            // keep the device busy for BUSY_NUM_CYCLES.
            setBusy();

            // Command or Cursor?  Commands have the high bit clear.
            if ((command & 0x80) == 0) {
                switch (command) {
                // Clear display.
                case 1:
                    clear();
                    break;
                // Home cursor (NOTE: does NOT clear the display)
                case 2:
                    col = 0;
                    row = 0;
                    break;
                default:
                    System.err.println("Unknown command (0x"
                            + Utility.int8ToHex(command)
                            + ") to LCD Control register ("
                            + Utility.int16ToHex(address) + ") ignored.");
                    break;
                }
            } else {
                // Position cursor; valid positions are 0-19, 64-83.
                
                // Cursor commands are 0b1XXXXXXX, so clear the high bit to get
                // the position.
                int position = command & 0x7F;
                
                // For example, 0x85 gives position 5, which is row 0, column 5. 0xC0 gives
                // position 64, which is row 1, column 0. Positions 20 to 63 and 84 to 127 are
                // rejected.
                if (position < 20) {
                    row = 0;
                    col = position;
                } else if (position >= 64 && position < 84) {
                    row = 1;
                    col = position - 64;
                } else {
                    Warn.Custom(this, "Invalid cursor postion command (0x"
                            + Utility.int8ToHex(command)
                            + ") to LCD Control register ("
                            + Utility.int16ToHex(address) + ") ignored.");
                }
            }
        }
    }

    /** Are we busy? */
    public boolean isBusy() {
        return ((get() & 0x80) == 0x80);
    }

    /** Make us busy */
    void setBusy() {
        set(get() | 0x80);

        // Add a timed event handler to reset the busy flag.
        cpu.addTimedEvent(new TimedEvent(BUSY_NUM_CYCLES, new TimedAction() {
            public void doAction() {
                // Each setBusy schedules its own clearing event. Only bit 7 is cleared and the low
                // bits are kept.
                LCDControl.this.set(LCDControl.this.get() & 0x7F);
            }
        }));
    }

    /** Get lines of characters; this is the live display array. */
    public char[][] getLines() {
        // Callers get the array itself, not a copy, so they see later writes and can change the
        // display.
        return lines;
    }

    public String toString() {
        return "LCDControl at 0x" + Utility.int16ToHex(address);
    }

    public String getName() {
        return "LCDControl/Status";
    }

    public void reset() {
        clear();
        set(0);
    }
}
