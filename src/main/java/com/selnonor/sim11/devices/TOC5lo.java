/*
 * Low-byte cell of output compare 5, created at class load one address above TOC5's high byte,
 * reporting channel 5.
 */
package com.selnonor.sim11.devices;

public class TOC5lo extends TOClo
{
    private static TOC5lo INSTANCE = new TOC5lo( DevRegisters.TOC5_ADDRESS + 1 );

    public static TOC5lo getInstance()
    {
	return INSTANCE;
    }

    private TOC5lo( int address )
    {
	super( address );
    }

    public String getName() { return "TOC5-lo"; }

    protected int getOCChannel()
    {
    	return 5;
    }
}
