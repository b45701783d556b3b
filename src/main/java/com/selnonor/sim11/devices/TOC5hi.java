/*
 * Single high-byte cell of output compare 5, built when the class loads at TOC5's address.
 */
package com.selnonor.sim11.devices;

public class TOC5hi extends TOChi
{
    private static TOC5hi INSTANCE = new TOC5hi( DevRegisters.TOC5_ADDRESS );

    public static TOC5hi getInstance()
    {
	return INSTANCE;
    }

    private TOC5hi( int address )
    {
	super( address );
    }



    public String getName()
    {
    	return "TOC5-hi";
    }
}
