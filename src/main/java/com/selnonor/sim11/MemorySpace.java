/*
 * Contract for memory that maps an int address to a replaceable Cell, plus an init step to set it
 * up.
 */
package com.selnonor.sim11;

public interface MemorySpace {

    public Cell getCell(int address);

    public void setCell(int address, Cell cell);

    public void init();

}
