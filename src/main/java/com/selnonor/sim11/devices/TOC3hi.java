/*
 * Single high-byte cell of output compare 3, built when the class loads at TOC3's address.
 */
package com.selnonor.sim11.devices;

public class TOC3hi extends TOChi
{
    private static TOC3hi INSTANCE = new TOC3hi( DevRegisters.TOC3_ADDRESS );

    public static TOC3hi getInstance()
    {
	return INSTANCE;
    }

    private TOC3hi( int address )
    {
	super( address );
    }



    public String getName()
    {
    	return "TOC3-hi";
    }
}
