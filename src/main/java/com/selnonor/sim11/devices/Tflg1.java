package com.selnonor.sim11.devices;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;

/**
 * TOC events will use this class to set the appropriate bits.
 * The Flags are only cleared by the program.
 */
public class Tflg1 extends SpecialByteCell implements Cell
{
    protected MemorySpace mem = MemorySpace64K.getInstance();
    
    private static int DEFAULT_CONTENTS = 0;

    private int tflg1_contents;
	
    private static Tflg1 INSTANCE = null;



    /**
     * Built on first call. TOCAction fields call this, so the first action may create it.
     */
    public static Tflg1 getInstance()
	{
	if( INSTANCE == null )
	    INSTANCE = new Tflg1( DevRegisters.TFLG1_ADDRESS );
	return INSTANCE;
	}


    private Tflg1( int addr )
		{
        super( addr );
        mem.setCell( addr, this );
        
        reset();
		}
	
	
	/*
	 * Users may program 1s to clear the Flags.
	 * It is not even possible to set the Flags from this interface.
	 */
    public void write( int contents )
		{
		nWrites++;
		cpu.incrementWriteCycles();

		// A 1 clears a flag and a 0 keeps it: flags 0xC0 with write 0x80 leave 0x40.
		int c = get();
		
		// clear the bits which are programmed to '1'
		c &= ~contents;
		
		set( c );
		}


	/**
	 * Indexed by channel 1..5, from 0x80 down to 0x08. Index 0 is unused.
	 */
	static final int [] OCBitPatterns = { 0x0000, 0x80, 0x40, 0x20, 0x10, 0x08 };

	/*
	 * set the bits for the given channel
	 */
	void setOCFlag( int channel )
		{
		assert( channel >= 1 && channel <= 5 );
		
		// Only ORs bits in; flags are cleared only through write.
		int pattern = OCBitPatterns[ channel ];
		set( get() | pattern );
		}
	

    public String getName() { return "TFLG1"; }

    public void reset()
	{
	set( DEFAULT_CONTENTS );
	}
}
