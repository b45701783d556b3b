/*
 * Low-byte cell of output compare 1, built on the first getInstance call one address above the
 * high byte; it reports channel 1.
 */
package com.selnonor.sim11.devices;

public class TOC1lo extends TOClo
{
    private static TOC1lo INSTANCE = null;
    

    public static TOC1lo getInstance()
    {
		if( INSTANCE == null )
		    INSTANCE = new TOC1lo( DevRegisters.TOC1_ADDRESS + 1 );
		return INSTANCE;
    }

    private TOC1lo( int address )
    {
	super( address );
    }

    public String getName() { return "TOC1-lo"; }

    protected int getOCChannel()
    {
    	return 1;
    }
}
