/*
 * Low byte of the free-running counter: it returns the byte latched by the last TcntHi.get, so the
 * high byte must be read first to get a matching 16-bit count.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;

public class TcntLo extends SpecialByteCell
{
    private TcntHi hiByte = null;

    private MemorySpace mem = MemorySpace64K.getInstance();

    
	
    public TcntLo( int address )
	{
	super( address );
    // The cell one address below must already be the TcntHi, or this cast fails.
    hiByte = (TcntHi) mem.getCell( address - 1 );
    }



    public int get()
	{
	return hiByte.getLoByte();
	}

	
    public int read()
	{
	++nReads;
	int returnValue = get();
	cpu.incrementReadCycles();

	return returnValue;
	}
	
	
    public String getName()
	{
	return "TCNT-lo";
	}
}
