/*
 * Low-byte cell of output compare 3, created at class load one address above TOC3's high byte,
 * reporting channel 3.
 */
package com.selnonor.sim11.devices;

public class TOC3lo extends TOClo
{
    private static TOC3lo INSTANCE = new TOC3lo( DevRegisters.TOC3_ADDRESS + 1 );

    public static TOC3lo getInstance()
    {
	return INSTANCE;
    }

    private TOC3lo( int address )
    {
	super( address );
    }

    public String getName() { return "TOC3-lo"; }

    protected int getOCChannel()
    {
    	return 3;
    }
}
