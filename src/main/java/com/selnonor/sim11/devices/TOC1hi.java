/*
 * Single high-byte cell of output compare 1, built when the class loads at TOC1's address.
 */
package com.selnonor.sim11.devices;

public class TOC1hi extends TOChi
{
    private static TOC1hi INSTANCE = new TOC1hi( DevRegisters.TOC1_ADDRESS );

    public static TOC1hi getInstance()
    {
	return INSTANCE;
    }

    private TOC1hi( int address )
    {
	super( address );
    }



    public String getName()
    {
    	return "TOC1-hi";
    }
}
