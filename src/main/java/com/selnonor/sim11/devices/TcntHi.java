package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.TimedEvent;

public class TcntHi extends SpecialByteCell implements Cell
{
    // because we send both bytes to bus "atomically",
    //    we need to buffer between them.

    private int loByteBuffer = 0;
    
    public TcntHi( int address )
	{
	super( address );
    }



    /*
     * Reading the hi byte latches the lo byte for TCNT-lo.
     */
    public int get()
	{
	// Sync the clock with the current external one.
	int count = (int) cpu.getNCycles();
	
	// Every get, not only read, latches the low byte from the same count. Count 0x12345 gives hi
	// 0x23 and buffers 0x45.
	loByteBuffer = count & 0xff;
	return (count >> 8) & 0xff;
	}

	
    public int read()
	{
	++nReads;
	cpu.incrementReadCycles();

	return get();
	}
	
	
	/**
	 * Get the buffered low byte.
	 * This is not "read".
	 * 
	 * @return  low byte of counter
	 */
    int getLoByte() { return loByteBuffer; }


    /**
     * The count restarts with the CPU's cycles, and so does the overflow chain, dropped with the
     * other timed events.
     */
    public void reset()
	{
	super.reset();
	cpu.addTimedEvent( new TimedEvent( 65536, new TOFAction() ) );
	}


    public String getName()
	{
	return "TCNT-hi";
	}
}
