/*
 * Models the serial data register: writes load a transmit buffer, reads return the receive buffer,
 * and both paths keep the flags of the Scsr singleton in step. A write is taken only while Scsr
 * reports the transmitter empty; it marks it full and schedules a timed event that marks it empty
 * again TX_CYCLES cycles later. setRxBuffer delivers an incoming byte and flags the receiver full
 * until the program reads it.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.TimedAction;
import com.selnonor.sim11.TimedEvent;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.Warn;

public class Scdr extends SpecialByteCell
{
    public final int TX_CYCLES = 100;	//  TODO  actually get speed 
    
    private MemorySpace mem = MemorySpace64K.getInstance();

    private static final int DEFAULT_CONTENTS = 0;
		
    private int txBuffer = 0,
  	    	rxBuffer = 0;

    private Scsr scsr = Scsr.getInstance();	

    public static Scdr INSTANCE = new Scdr( DevRegisters.SCDR_ADDRESS, DEFAULT_CONTENTS );

    public static Scdr getInstance()
    {
	return INSTANCE;
    }

    private Scdr( int address, int contents )
    {
	super( address, contents );
	mem.setCell( address, this );
	
	reset();
    }

	
    public int read()
    {
	nReads++;
	cpu.incrementReadCycles();

	// Reading consumes the byte, so the receive-full flag is cleared before it is returned.
	scsr.setRxEmpty();
	return rxBuffer;
    }
	
	
    public void setRxBuffer( int c )
	{
	this.rxBuffer = c;
	scsr.setRxFull();
	}


    public final int getTxBuffer()
	{
	return txBuffer;
	}


	public void write( int c )
	{
		if( scsr.isTxEmpty() )
		{
			nWrites++;
			cpu.incrementWriteCycles();
	
			scsr.setTxFull();		
			txBuffer = c;
	
			//  schedule an event to set TxBuffer Empty flag on SCSR
			cpu.addTimedEvent( new TimedEvent( TX_CYCLES,
							new TimedAction()
							{
							public void doAction()
								{
								scsr.setTxEmpty();
								}
							}));
		}
		else
		{
		    // count this as a write cycle
		    nWrites++;
		    // A write while the transmitter is busy still costs a cycle, but the value is dropped
		    // and txBuffer keeps the earlier byte.
		    cpu.incrementWriteCycles();

		    //TODO ??? how do we cause an interrupt?
		    Warn.Custom( this, "Write to SCI Data register ("
		    		+ Utility.int16ToHex( address )
		    		+ ") ignored; Tx Buffer not Empty." );
		}
	}

	
    public void reset()
	{
	//  the TxBuffer reads as Empty
	set( 0xd0 );
	txBuffer = 0;
	}
	

	public String toString()
    {
	return "SCDR@" + Utility.int16ToHex( address )
	    + ":" + Utility.int8ToHex( contents );
    }

	
    public String getName() { return "SCDR"; }
}
