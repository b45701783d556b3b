/*
 * get() joins MAJOR and MINOR with a dot, so 0 and 98 give "Version 0.98". The date text in
 * parentheses and NOTES follow it. QUALIFIER is not included.
 */
package com.selnonor.sim11.ui;

/** Human readable version number. */
public class Version {

  public static final int MAJOR = 0;
  public static final int MINOR = 98;
  public static final String QUALIFIER = "";
  public static final String DATE = "November 25, 2002";
  public static final String NOTES = " (Public Ryerson Release)";

  private Version() {
  }

  public static final String get() {
    return "Version " + MAJOR + "." + MINOR
            + " (" + DATE + ")" + NOTES;
  }

}
