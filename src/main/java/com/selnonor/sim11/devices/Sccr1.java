/*
 * A single SCCR1 register cell is created and registered in the 64K memory space when the class
 * loads, and getInstance returns that instance.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Sccr1 extends SpecialByteCell
{
    private MemorySpace mem = MemorySpace64K.getInstance();

    private static final int DEFAULT_CONTENTS = 0;
		
    /**
     * Created when the class loads, and the constructor puts the cell at SCCR1's address.
     */
    public static Sccr1 INSTANCE = new Sccr1( DevRegisters.SCCR1_ADDRESS, DEFAULT_CONTENTS );

    public static Sccr1 getInstance()
    {
	return INSTANCE;
    }

    private Sccr1( int address, int contents )
    {
	super( address, contents );
	mem.setCell( address, this );
    }

    public int read()
    {
	nReads++;
	cpu.incrementReadCycles();

	// Program reads always give 0 whatever the stored contents are, yet each read still counts
	// toward the CPU's read cycles; only toString shows the stored value.
	return 0;
    }

    public String toString()
    {
	return "SCCR1@" + Utility.int16ToHex( address )
	    + ":" + Utility.int8ToHex( contents );
    }
	
    public String getName() { return "SCCR1"; }
}
