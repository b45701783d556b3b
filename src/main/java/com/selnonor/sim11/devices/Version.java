package com.selnonor.sim11.devices;

/**
 * Version info for the package com.selnonor.sim11.devices.
 * 
 * This class is not meant to be instantiable.
 */

public class Version {
	public static final int MAJOR=0;
	public static final int MINOR=6;
	public static final String QUALIFIER="";
	public static final String DATE = "October 29, 2002";
	public static final String NOTES =
		"";
	/**
	 * Private and empty so no instance can be made; all members are static.
	 */
	private Version()  {
		
	}
	/**
	 * The qualifier is appended only when non-empty; here it is empty, so no "-" suffix appears.
	 */
	public static final String get() {
		return "Version " + MAJOR + "." + MINOR + (QUALIFIER=="" ? "" : "-" + QUALIFIER) +
				" (" + DATE + ")";
	}
}
