package com.selnonor.sim11;

import java.util.EventListener;

/**
 * Listener for changes to the cell
 */
public interface CellChangeListener extends EventListener {
    /**
     * When invoked -- new value of the cell can be determined from its get() method
     */
    public void perform(Cell cell);
}
