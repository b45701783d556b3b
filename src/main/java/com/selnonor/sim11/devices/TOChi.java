/*
 * Base for the high bytes of the output-compare registers: each registers itself in memory at its
 * address and starts at 0xff, and TOClo reads it to form the compare value.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;

public abstract class TOChi extends SpecialByteCell implements Cell
{
    protected MemorySpace mem = MemorySpace64K.getInstance();


    public TOChi( int address )
	{
	super( address );
	mem.setCell( address, this );
	
	reset();
	}


    public String getName()
		{
		return "TOC-hi";
		}


    public void reset()
	{
	// indicate that no TOCx operations are pending
	set( 0xff );
	}
}
