/*
 * Single high-byte cell of output compare 2, built when the class loads at TOC2's address.
 */
package com.selnonor.sim11.devices;

public class TOC2hi extends TOChi
{
    private static TOC2hi INSTANCE = new TOC2hi( DevRegisters.TOC2_ADDRESS );

    public static TOC2hi getInstance()
    {
	return INSTANCE;
    }

    private TOC2hi( int address )
    {
	super( address );
    }



    public String getName()
    {
    	return "TOC2-hi";
    }
}
