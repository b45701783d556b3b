package com.selnonor.sim11;

/**
  InstructionEffects is a container to hold almost all
  of the possible effects of an instruction.  It does
  not include all the effects of instructions such as
  JSR that do push and pop memory locations.
  
  Subclasses may display their specific effects in
  an implementation of toString().
*/

public class InstructionEffects {

    /** the address of the Ram cell modified by the instruction
      if any.
    */
    public int    memModified;
    
    /** the result of invoking the toDisassembledString() method of the
      instruction.  This includes the instruction address.
    */
    public String disassembled;
    
    /* publically declare any other instruction effects here
      and then display them in an implementation of toString() that you
      write for your subclass of InstructionEffects
    */
  
    /** toString shows the disassembly of the instruction */
    public String toString() { return disassembled; }

}
