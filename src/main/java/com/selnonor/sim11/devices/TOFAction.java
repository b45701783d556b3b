package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.TimedEvent;
import com.selnonor.sim11.Utility;

/**
 * Set the appropriate TFLG2 bit.
 * Add an Event for the next overflow time.
 *
 */
class TOFAction implements TimedAction
{
    static private final boolean DEBUG = false;
    
    private CPU6811 cpu = CPU6811.getInstance();
    private MemorySpace mem = MemorySpace64K.getInstance();

	/**
	 * Looked up once when the action is built, so the TFLG2 cell must already be registered.
	 */
	private Cell tflg2Cell = mem.getCell( DevRegisters.TFLG2_ADDRESS );
	

	/**
	 * Sets bit 0x80 of that cell, then schedules the next one 65536 cycles later, one full 16-bit
	 * count.
	 */
	public void doAction()
		{
		int f = tflg2Cell.get();
		f |= 0x80;
		tflg2Cell.set( f );
		
		//  add another event
    	cpu.addTimedEvent( new TimedEvent( 65536, new TOFAction() ) );
		}

	
    public String toString()
		{
		return  "TOFAction@"
			+ Utility.int32ToHex( cpu.getNCycles() );
		}
	
	
}
