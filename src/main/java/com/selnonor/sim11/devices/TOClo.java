package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.TimedEvent;

public abstract class TOClo extends SpecialByteCell implements Cell
{
    protected final static boolean DEBUG = false;

    // need a mem object so we can read the hi byte of the TOCx register
    protected MemorySpace mem = MemorySpace64K.getInstance();


	//  indicates the time it takes to load a TOCx register.
	//    in effect the value which is stored in the _lo register
	//    is "old" by EXTRA_CYCLES
    private static final int EXTRA_CYCLES = 1;

    // the event of the compare value in force
    private TimedEvent pending;


    public TOClo( int address )
	{
	super( address );
	mem.setCell( address, this );
	
	reset();
	}


    public String getName()
		{
		return "TOC-lo";
		}


    /**
     * Schedules the first event 0xffff cycles out, matching the 0xff/0xff reset bytes.
     */
    public void reset()
	{
	// indicate that no TOCx operations are pending
	set( 0xff );
	
	addTOCtimedEvent( getOCChannel(), 0xffff );
	}


	protected abstract int getOCChannel();


	/*
	 * Schedule a TOC event for the compare value formed with the hi byte.
	 */
	public void write( int contents )
		{
        super.write( contents );
	    
	    // The high byte comes from the cell at address - 1, so hi 0x12 and a written 0x34 give
	    // 0x1234.
	    int time = 
	    	(( mem.getCell( address - 1 ).get() << 8 ) + contents );
	
	    // Turns the compare value into a delay from now, wrapped to 16 bits. At cycle 0x11230:
	    // 0x1234 - 0x11230 + 1 = 0x0005 after masking.
	    time -= (int)cpu.getNCycles();
	    time += EXTRA_CYCLES;
	    time &= 0xffff;
	
	    addTOCtimedEvent( getOCChannel(), time );
		}


	/*
	 * Insert a TOCEvent into the List, in place of the one for the earlier compare value.
	 */
	void addTOCtimedEvent( int channel, int time )
		{
	    cpu.getDeltaList().remove( pending );
	    pending = new TimedEvent( time, new TOCAction( channel, this ) );
	    cpu.addTimedEvent( pending );
		}
}
