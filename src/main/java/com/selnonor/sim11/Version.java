package com.selnonor.sim11;

/**
 * (Encapsulates the following):
 * <PRE>
 * MAJOR = 0;
 * MINOR = 99;
 * QUALIFIER = "a";
 * DATE = "October 30 2002";
 * </PRE>
 */

public class Version {
		public static final int MAJOR = 0;
		public static final int MINOR = 99;
		public static final String QUALIFIER = "a";
		public static final String DATE = "October 30 2002";
		
		/**
		 * Only static members, so no instance is ever made.
		 */
		private Version() {
			
		}
		
		public final static String get() {
			// No space follows "Version": 0, 99 and "a" give "Version0.99a" before the date.
			return "Version" + MAJOR + "." + MINOR + QUALIFIER + " (" + DATE + ')';
		}
}
