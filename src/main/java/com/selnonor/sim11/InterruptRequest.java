package com.selnonor.sim11;

/**
  An InterruptRequest pushes the registers, sets the I flag and
  jumps to the handler address stored at its vector when handled.
*/
public class InterruptRequest {
  
  private static boolean DEBUG = false;
  
  private int vector;
  
  private CPU6811 cpu = CPU6811.getInstance();
  
  private MemorySpace mem = MemorySpace64K.getInstance();
  
  public InterruptRequest(int vector) {
    this.vector = vector;
  }
  
  /** subclasses override this to conditionally activate the
    interrupt request.
   */
  protected boolean isActive() { return true; }
  
  public int getVector() { return vector; }
  
  
  
  
  // contain instances of the Instructions that implement
  // the actions
  private Instruction pushAll = new DummyPushAll();
  private DummyRead16 read16 = new DummyRead16();
  
  public void handle() {
    if(DEBUG) System.out.println("Handler vector: "+ Utility.int16ToHex(vector) );
    // push regs
    pushAll.execute();
    // set the Interrupt flag
    cpu.setCC_I(true);
    // get the address of the handler
    read16.setAddress(vector);
    // The vector holds the handler address, and read16 returns the 16-bit word stored there.
    int newPC = read16.execute();
    cpu.setPC(newPC);
  }
    
    
    
  public String toString() {
    int vectorContentsHi = mem.getCell(vector).get();  // high address byte at vector
    int vectorContentsLo = mem.getCell(vector+1).get();// low address byte at vector + 1
    // High byte comes first: 0x12 at vector and 0x34 at vector+1 give 0x1234.
    int vectorContents = (vectorContentsHi<<8) + vectorContentsLo;
    return "InterruptRequest: vector="+Utility.int16ToHex(vectorContents)
         + "@" + Utility.int16ToHex(vector) +":"+ isActive();
  }
  
  
}
