package com.selnonor.sim11;

/**
 Instruction is the interface to instructions.  All instructions
 implement this interface.  Instruction provides execute() and
 toDisassembledString() methods.
 The intent of this structure is to provide easy access to the instruction
 irrespective of its addressing mode and to promote code reuse.
 */

public interface Instruction
{
  /** Executes the instruction.
   */
  public int execute();
  
  /**
    String representation of the instruction with address and opcode operands
    and symbolic representation.
   */
  public String toDisassembledString();
  
  //
  // codes for the addressing modes
  //
  public final static int IMM8 = 1;
  /**
   * These codes are what getAddressingMode() returns, and each must stay distinct. The Ld classes
   * pair 8-bit loads with the ...8 codes and 16-bit loads with the ...16 codes. For example, LDAA
   * IMM returns IMM8 and LDD IMM returns IMM16.
   */
  public final static int INH = 2;
  public final static int REL = 3;
  public final static int IX8 = 4;
  public final static int IY8 = 5;
  public final static int DIR8 = 6;
  public final static int EXT8 = 7;
  public final static int IX16 = 8;
  public final static int IY16 = 9;
  public final static int DIR16 = 10;
  public final static int EXT16 = 11;
  public final static int IMM16 = 12;
  public final static int IX2 = 13;
  public final static int IY2 = 14;
  public final static int DIR2 = 15;
  public final static int IX3 = 16;
  public final static int IY3 = 17;
  public final static int DIR3 = 18;
  
    
  //
  // Constants defining encountered exceptions
  //
  /** stops execution */
  public final static int STOP = -2;
  /** stops on executing the SWI */
  public final static int STOP_ON_SWI = -3;
  
}
