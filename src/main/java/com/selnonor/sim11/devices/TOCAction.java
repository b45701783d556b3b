package com.selnonor.sim11.devices;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.Utility;

/**
 * Set the appropriate TFLG1 bit.
 * Add an Event for the next match, a full 16-bit count later.
 * 
 * THere is a potential problem.  If the correct cycle number is "x"
 *     then the event is added for "x + 1" because the TimedEvents
 *     are only checked after the increment of the cycle counter.
 *     this means that the register will be loaded at "x+1" --
 *     after the matching interval.
 */
class TOCAction implements TimedAction
{
    static private final boolean DEBUG = false;
    
    private CPU6811 cpu = CPU6811.getInstance();
    private MemorySpace mem = MemorySpace64K.getInstance();
	
    private int channel;
    private TOClo lo;
    private Tflg1 tflg1 = Tflg1.getInstance();
    private Tctl1 tctl1 = Tctl1.getInstance();
    
    private PortA portA = PortA.getInstance();		//  for outputting waveforms



    /**
     * The channel must be 1..5. It indexes PORTA_BITS here and the flag table in Tflg1.
     */
    public TOCAction( int chn, TOClo lo )
	{
    	channel = chn;
    	this.lo = lo;
	}

    /**
     * The flag is set first, then the Port A pin is driven as TCTL1 selects. TCNT matches the
     * compare value again 65536 cycles later.
     */
    public void doAction()
	{
		tflg1.setOCFlag( channel );

		//--  if Port A is being used perform action on rising, falling or toggle
		doPortA();

		lo.addTOCtimedEvent( channel, 65536 );
	}

	
	/**
	 * Indexed by channel: channel 2 drives 0x40 and channel 5 drives 0x08. Index 0 is unused.
	 */
	static int PORTA_BITS [] = { 0, 0x80, 0x040, 0x020, 0x010, 0x08 };



	/*
	 * Drive this channel's Port A pin as selected in TCTL1
	 */
	private void doPortA()
		{		

		// For channel 1 Tctl1 always returns DO_NOTHING, so PORTA_BITS[1] is never used here.
		int action = tctl1.getPortAAction( channel );
		switch( action )
			{
			case Tctl1.DO_NOTHING:		// "00" == do nothing
				break;
			case Tctl1.TOGGLE:
				portA.toggleBits( PORTA_BITS[ channel ] );
				break;
			case Tctl1.CLEAR:
				portA.clearBits( PORTA_BITS[ channel ] );
				break;
			case Tctl1.SET:
				portA.setBits( PORTA_BITS[ channel ] );
				break;
				}
		}
	
	
    public String toString()
    {
		return  "TOC" + channel + "Action@"
			+ Utility.int32ToHex( cpu.getNCycles() );
    }
}
