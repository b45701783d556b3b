/*
 * Low-byte cell of output compare 4, created at class load one address above TOC4's high byte,
 * reporting channel 4.
 */
package com.selnonor.sim11.devices;

public class TOC4lo extends TOClo
{
    private static TOC4lo INSTANCE = new TOC4lo( DevRegisters.TOC4_ADDRESS + 1 );

    public static TOC4lo getInstance()
    {
	return INSTANCE;
    }

    private TOC4lo( int address )
    {
	super( address );
    }

    public String getName() { return "TOC4-lo"; }

    protected int getOCChannel()
    {
    	return 4;
    }
}
