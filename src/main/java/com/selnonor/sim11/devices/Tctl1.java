/*
 * Timer control register cell, registered at class load, that tells output-compare actions how to
 * drive their Port A pins; TOCAction switches on the two-bit codes that getPortAAction extracts.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Tctl1 extends SpecialByteCell
{
	
    static final int DO_NOTHING = 0;
    static final int TOGGLE = 1;
    static final int CLEAR = 2;
    static final int SET = 3;


    private MemorySpace mem = MemorySpace64K.getInstance();


    private static final int DEFAULT_CONTENTS = 0;
		
    public static Tctl1 INSTANCE = new Tctl1( DevRegisters.TCTL1_ADDRESS, DEFAULT_CONTENTS );

    public static Tctl1 getInstance()
	{
	return INSTANCE;
	}

	
    private Tctl1( int address, int contents )
    {
	super( address, contents );
	mem.setCell( address, this );
    }


	/*
	 * Bit pairs, high to low: OC2, OC3, OC4, OC5
	 */
	public int getPortAAction( int channel )
	{
		assert( channel >= 1 && channel <= 5 );
		
		// Example: contents 0x5C give OC2 toggle (01), OC3 toggle (01), OC4 set (11) and OC5
		// nothing (00).
		switch( channel )
			{
			case 1:
				return DO_NOTHING;		//  OC1 has no Port A action
			case 2:
				return (get() >> 6) & 0x03;
			case 3:
				return (get() >> 4) & 0x03;
			case 4:
				return (get() >> 2) & 0x03;
			case 5: return get() & 0x03;
			}
		// With assertions off, an out-of-range channel falls through to here and gets no action.
		assert false;
		return DO_NOTHING;
	}


	public String toString()
	{
	return "TCTL1@" + Utility.int16ToHex( address )
	    + ":" + Utility.int8ToHex( contents );
	}
	
	
	public String getName() { return "TCTL1"; }


	public void reset()
	{
	set( 0 );
	}
}
