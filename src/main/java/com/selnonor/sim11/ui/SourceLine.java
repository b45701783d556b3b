package com.selnonor.sim11.ui;

import java.io.File;

/** One line of assembler source with its program counter address */
public class SourceLine {

  /** file name where the source code is located */
  public File file;
  /** line number in source code */
  public int lineNumber;
  /** one of INSTRUCTION or OTHER */
  public Type type;
  /** program counter address value corresponding to this source line */
  public int PC;
  /** verbatim source code */
  public String sourceCode;

  /**
   * Only OTHER and INSTRUCTION can exist because the constructor is private, so types can be
   * compared with ==.
   */
  static class Type {
    private String name;
    private Type(String t) {
      name = t;
    }

    final static Type OTHER = new Type("OTHER");
    final static Type INSTRUCTION = new Type("INSTRUCTION");

    public String toString() {
      return name;
    }
  }

  public String toString() {
    return "line: " + lineNumber
            + " type: " + type
            + " PC: " + PC
            + " Source: " + sourceCode;
  }
}
