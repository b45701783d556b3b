/*
 * Single high-byte cell of output compare 4, built when the class loads at TOC4's address.
 */
package com.selnonor.sim11.devices;

public class TOC4hi extends TOChi
{
    private static TOC4hi INSTANCE = new TOC4hi( DevRegisters.TOC4_ADDRESS );

    public static TOC4hi getInstance()
    {
	return INSTANCE;
    }

    private TOC4hi( int address )
    {
	super( address );
    }



    public String getName()
    {
    	return "TOC4-hi";
    }
}
