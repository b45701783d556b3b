package com.selnonor.sim11;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/** run tests of the individual instructions.
 TestCase subclasses must be constructible from Strings in order to be
 entered in TestSuites.  The additional public static Test suite()
 builds a suite from all test methods of this class.
 */
public class InstructionsTest extends TestCase {

  static final boolean DBG_DELTA5 = false;
  
  private MemorySpace mem;
  private CPU6811 cpu = CPU6811.getInstance();
  
  //
  // test methods have names that start with "test"
  //
  
  public InstructionsTest(String name) {
      super(name);
  }
      
  /**
   * Runs before every test method. mem is a shared singleton, so init() is called again each time.
   */
  protected void setUp() {
    mem = MemorySpace64K.getInstance();
    mem.init();
  }
  
  public static Test suite() {
    return new TestSuite(InstructionsTest.class);
  }   
  
  
  
  //** tests start here
  
  public void testNop() {
    // The CPU singleton's cycle count is not reset between tests, so cost is checked as a
    // difference.
    long cycles = cpu.getNCycles();
    mem.setCell(0, new ROMByteCell(0, 0x01) );
    cpu.setPC(0);

    // execute the NOP
    cpu.step();
    
    // check the resulting state:
    //    PC should be incremented to 1
    assertEquals(1, cpu.getPC() );
    assertEquals(2L, cpu.getNCycles()-cycles);
    
  }
  
  /** Tests the DEY instruction
   */
  public void testDey() {
    long cycles = cpu.getNCycles();
    // DEY is the two-byte opcode 0x18 0x09
    mem.setCell(0, new ROMByteCell(0, 0x18) );
    mem.setCell(1, new ROMByteCell(0, 0x09 ) );
    cpu.setPC(0);
    // IY 0 decremented gives 0xffff. N is preset true to show that DEY leaves it as it was.
    cpu.setIY(0);
    cpu.setCC_N(true);
    cpu.step();
    assertEquals( 2, cpu.getPC() );
    assertEquals( 2L, cpu.getNCycles()-cycles);
    assertEquals(cpu.getIY(), 0xffff );
    assertEquals(cpu.getCC_N(), true );
    
    // The second run repeats the case with N cleared. Together the two runs show N is not computed
    // from the new IY.
    cycles = cpu.getNCycles();
    cpu.setPC(0);
    cpu.setIY(0);
    cpu.setCC_N(false);
    cpu.step();
    assertEquals( 2, cpu.getPC() );
    assertEquals( 2L, cpu.getNCycles()-cycles);
    assertEquals(cpu.getIY(), 0xffff );
    assertEquals(false, cpu.getCC_N() );
    
  // end testDey
  }
  

// end of class InstructionsTest
}
