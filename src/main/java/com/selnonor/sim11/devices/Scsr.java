/*
 * Serial status register cell, registered at class load, whose bits Scdr drives: bit 0x80 means
 * the transmit buffer is empty and bit 0x20 means a received byte is waiting.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class Scsr extends SpecialByteCell
{
    private MemorySpace mem = MemorySpace64K.getInstance();

    private static final int DEFAULT_CONTENTS = 0;
		
    private static Scsr INSTANCE = new Scsr( DevRegisters.SCSR_ADDRESS, DEFAULT_CONTENTS );

    public static Scsr getInstance()
	{
	return INSTANCE;
	}

	
    private Scsr( int address, int contents )
	{
	super( address, contents );
	mem.setCell( address, this );
	
	reset();
	}

	
    public int read()
	{
	nReads++;
	cpu.incrementReadCycles();

	return get();
	}


    /**
     * Reset leaves bits 0x80 and 0x40 set, so isTxEmpty is true and isRxFull false until the first
     * transfer.
     */
    public void reset()
	{
	//  the TxBuffer reads as Empty
		set( 0xC0 );
	}
	

	public String toString()
		{
	    	return "SCSR@" + Utility.int16ToHex( address )
	    		+ ":" + Utility.int8ToHex( contents );
	    	}

	
    public String getName() { return "SCSR"; }


	public final boolean isTxEmpty()
		{
		return( ( get() & 0x80 ) == 0x80 );
		}
	
	public final void setTxEmpty()
		{
		set( get() | 0x80 );
		}

	
	public final void setTxFull()
		{
		set( get() & 0x7f );
		}


	/**
	 * Masking with 0xdf clears only bit 0x20; for example 0xE0 becomes 0xC0.
	 */
	public final void setRxEmpty()
		{
		set( get() & 0xdf );
		}

	public final void setRxFull()
		{
		set( get() | 0x20 );
		}

	final boolean isRxFull()
		{
		return( ( get() & 0x20 ) == 0x20 );
		}
}
