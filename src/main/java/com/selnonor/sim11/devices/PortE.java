package com.selnonor.sim11.devices;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Warn;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 *   This is a singleton.
 *  <p>
 *   This also handles Voltage Change Events by maintaining a list of
 *     VoltageChangeListeners.
 */
public class PortE extends SpecialByteCell implements VoltageGetter
{
    static final boolean DEBUG = false;

    /**
     * A pin reads as 1 in the port byte only at 178 or more; 177 reads as 0.
     */
    public static final int THRESHOLD = 178;	//  .7 * 255 == 178.5
    
    private MemorySpace mem = MemorySpace64K.getInstance();
	
    private static PortE INSTANCE = null;

    public ArrayList listeners = new ArrayList();

    private int voltages [] = { 0, 0, 0, 0, 0, 0, 0, 0 };


    /**
     * Built on first call, and the constructor puts the cell at PORTE's address in the memory
     * space.
     */
    public static final PortE getInstance()
    {
	if( INSTANCE == null )
	    INSTANCE = new PortE( DevRegisters.PORTE_ADDRESS );
	
	return INSTANCE;
    }

 
    private PortE( int address )
    {
	super( address );
	mem.setCell( address, this );
    }


    @Override
    public String getName() {
        return "PORTE";
    }


    /**
     * The write cycle is counted, but the contents never change here; the port bits change only
     * through setVoltages.
     */
    public void write( int contents )
    {
		nWrites++;
		cpu.incrementWriteCycles();
	
		Warn.Custom( this, "Cannot write to Port E" );
    }

    /**
     * Needs exactly 8 values. Listeners run only when some pin changed, and before the port byte
     * is updated, so during perform the byte still holds the previous bits.
     */
    public void setVoltages(int voltages [])	//  0..255 == 0..5.00 V
    {
    	assert voltages.length == 8;
    	
    	boolean change = false;
    	for( int i = 0; i < 8; i++ )
    	{
    		if( this.voltages[ i ] != voltages[ i ] )
    		{
    			change = true;
    			this.voltages[ i ] = voltages[ i ];
    		}
    	}
    	
		// if there were changes return to user VoltageChangeListeners objects
		if( change && listeners.size() != 0 )
		{
			Iterator iter = listeners.iterator();
			while( iter.hasNext() )
			{
				VoltageChangeListener vcl = (VoltageChangeListener)iter.next();
				vcl.perform( this );
			}
		}

		//  set the input bits
		int binary = 0;
		// Pin i sets bit i: voltages {200, 0, 255, 0, 0, 0, 0, 0} give 0x05.
		for( int i = 0, pat = 1; i < 8; pat <<= 1,  i++ )
		{
			if( this.voltages[ i ] >= THRESHOLD )
				binary |= pat;
		}
		set( binary );
    }

    /* 
     * return the analog voltages at each of the Port E pins
     */
    public int [] getVoltages()
    {
    	// Returns a copy, so changing the result does not change the stored voltages.
    	int [] v = new int[ 8 ];
    	
    	for( int i = 0; i < 8; i++ )
    	    v[ i ] = this.voltages[ i ];
    			
    	return v;
    }
	
	
    //--- VoltageChangeListeners 
	
    public void addVoltageChangeListener( VoltageChangeListener listener )
    {
		listeners.add( listener );
    }

	
    /**
     * Matches by identity, not equals. Removes only the first match and returns false if the
     * listener is absent.
     */
    public boolean removeVoltageChangeListener( VoltageChangeListener listener )
    {
		boolean removed = false;
		
		Iterator iter = listeners.iterator();
		while( iter.hasNext() )
		{
			Object o = iter.next();
			if( o == listener )
			{
				iter.remove();
				removed = true;
				break;
			}
		}
	    return removed;
    }
}
