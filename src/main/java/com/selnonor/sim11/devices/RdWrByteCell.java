/*
 * Models an I/O byte whose reads and writes are independent: the program reads back only the value
 * last passed to setInput, while the stored contents, shown by toString, come from the write path.
 */
package com.selnonor.sim11.devices;

import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.Utility;

public class RdWrByteCell extends SpecialByteCell
{
    private static final int DEFAULT_CONTENTS = 0;
    
    private int input = 0;
	
		
    public RdWrByteCell( int address, int contents )
    {
	super( address, contents );
    }

    public RdWrByteCell( int address )
    {
	this( address, DEFAULT_CONTENTS );
    }
    
    @Override
    public int read()
    {
		nReads++;
		cpu.incrementReadCycles();
	
		// Returns the input value, never the cell's stored contents.
		return input;
    }
    
    public void setInput( int i )
    {
    	input = i;
    }
	
    @Override
    public String toString()
    {
		return "RdWr@" + Utility.int16ToHex( address )
		    + ":" + Utility.int8ToHex( contents );
    }

	
    @Override
    public String getName()
    {
    	return "Independent Read-Write IO device (RdWr)";
    }
}
