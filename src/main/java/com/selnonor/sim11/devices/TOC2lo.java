/*
 * Low-byte cell of output compare 2, created at class load one address above TOC2's high byte,
 * reporting channel 2.
 */
package com.selnonor.sim11.devices;

public class TOC2lo extends TOClo
{
    private static TOC2lo INSTANCE = new TOC2lo( DevRegisters.TOC2_ADDRESS + 1 );

    public static TOC2lo getInstance()
    {
	return INSTANCE;
    }

    private TOC2lo( int address )
    {
	super( address );
    }

    public String getName() { return "TOC2-lo"; }

    protected int getOCChannel()
    {
    	return 2;
    }
}
