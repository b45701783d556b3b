/*
 * A single SCCR2 register cell is created and registered in the 64K memory space when the class
 * loads, and getInstance returns that instance.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Sccr2 extends SpecialByteCell
{
    private MemorySpace mem = MemorySpace64K.getInstance();

    private static final int DEFAULT_CONTENTS = 0;
		
    /**
     * Created when the class loads, and the constructor puts the cell at SCCR2's address.
     */
    public static Sccr2 INSTANCE = new Sccr2( DevRegisters.SCCR2_ADDRESS, DEFAULT_CONTENTS );

    public static Sccr2 getInstance()
    {
	return INSTANCE;
    }

    private Sccr2( int address, int contents )
    {
	super( address, contents );
	mem.setCell( address, this );
    }

	
    public int read()
    {
	nReads++;
	cpu.incrementReadCycles();

	// Reads by the program always return 0, even after a write, though each read still adds to the
	// read-cycle count; toString reveals the stored contents.
	return 0;
    }
	

    public String toString()
    {
	return "SCCR2@" + Utility.int16ToHex( address )
	    + ":" + Utility.int8ToHex( contents );
    }
	
    public String getName() { return "SCCR2"; }
}
