/*
 * Collects simulator warnings: each static reporting method builds a Warning of the matching
 * nested class, increments the shared counter, then passes it to the installed Handler if one is
 * set. Handler and counter are static, so every part of the simulator reports into the same place.
 * Warnings raised before setHandler is called are counted but delivered nowhere. Each Warning
 * formats its text on request from values captured at construction.
 */
package com.selnonor.sim11;

/**
Class Warn is responsible for generating error and
debug messages for the user as needed.
 */
public class Warn {

	// This interface and handler are here to allow
	// the messages to be displayed by whoever sets the handler
	public interface Handler {
		/**
		 * Called synchronously from inside the reporting method, so a slow handler stalls the
		 * instruction that raised the warning.
		 */
		public void handle(Warning warning);
	}
	
	public interface Warning {
		public String getMessage();
		public String getName();
	}
	
	/**
	 * Privatize constructor.
	 */
	private Warn() {}
	
	// there can be only one, this makes it easier to find it
	static Handler handler;
	
	/**
	 * Replaces any previous handler; passing null stops delivery while counting continues.
	 */
	public static void setHandler(Handler h) {
		handler = h;
	}
	
	// number of warnings generated
	private static int nWarnings = 0;
	
	/**
	 * numWarnings returns the number of warnings that have been generated.
	 * @return number of warnings generated.
	 */
	public static int getNumWarnings() {
		// Every reporting method increments this whether or not a handler is set, and nothing in
		// this class resets it.
		return nWarnings;
	}
	/**
	 * Same as above but returns a string, instead of the val.
	 * @return number of warnings generated.
	 */
	public static String getNumWarningsToString() {
		return Integer.toString(nWarnings);
	}

	/**
	 * Counting happens before delivery, so a handler calling getNumWarnings already sees this
	 * warning included.
	 */
	public static void ROMWrite(ROMByteCell cell) {
		// remember it has private constructors
		Warning warning = new ROMWrite(cell);
		nWarnings++;
		if (handler != null) 
			handler.handle(warning);
	}


	static class ROMWrite implements Warning {
		private String msgStart = "Write to ROM at location: ";
		
		int address; 
		
		private ROMWrite(ROMByteCell cell) {
			address = cell.getAddress();
		}
			   
	    public String getMessage() {
			// Hex is lowercase and unpadded, so address 0x1F prints as "0x1f".
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		  }
			   
		public String getName() {
			return "Write to ROM";
		}
	}

	public static void WOMRead(Cell cell) {
		Warning warning = new WOMRead(cell);
		nWarnings++;
		if (handler != null) 
			handler.handle(warning);
	}

	static class WOMRead implements Warning {
		private String msgStart = "Read from WOM (write-only memory) at location: ";
		
		int address;

		private WOMRead(Cell cell) {
			address = cell.getAddress();
		}

		public String getMessage() {
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		}

		public String getName() {
			return "Read from WOM";
		}
	}
	
	public static void IllegalOpcode(int pc) {
		// remember it has private constructors
		Warning warning = new IllegalOpcode(pc);
		nWarnings++;
		if (handler != null) 
				handler.handle(warning);
	}
	
	static class IllegalOpcode implements Warning {
			private String msgStart = "ILLEGAL op code encountered at location: ";

		int address;
		
		private IllegalOpcode(int pc) {
			// Subtracts one, so a caller passing the PC after the one-byte opcode fetch gets the
			// opcode's own address; pc 0x1001 reports 0x1000.
			address = pc - 1;
		}
		
		public String getMessage() {
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		}
		
		public String getName() {
			return "ILLEGAL opcode";
		}
	}
	
	public static void NoTestInstruction(int pc) {
		// remember it has private constructors
		Warning warning = new NoTestInstruction(pc);
		nWarnings++;
		if (handler != null) 
				handler.handle(warning);
	}
	
	static class NoTestInstruction implements Warning {
			private String msgStart = "No TEST instruction in this mode. Opcode 0x00 at: ";

		int address;
		
		private NoTestInstruction(int pc) {
			// No adjustment here, unlike IllegalOpcode; TestInh already passes getPC() - 1.
			address = pc;
		}
		
		public String getMessage() {
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		}
		
		public String getName() {
			return "NoTestInstruction";
		}
	}
	
	static class StackUnderOverFlow implements Warning {
			private String msgStartOver = "Probable stack overflow.";
			private String msgStartUnder = "Probable stack underflow.";
			
			private boolean overFlow = true;
			
			private String msgStart = null;

		private int oldSP;
		private int newSP;
		
		private StackUnderOverFlow(int oldSP, int newSP) {
			// Both values are masked to 16 bits for display, so -1 prints as ffff.
			this.newSP = newSP & 0xffff;
			this.oldSP = oldSP & 0xffff;
			// Compares the unmasked arguments: a drop in SP counts as overflow because pushes move
			// SP toward lower addresses, e.g. 0x0100 to 0x00FE; a rise or no change counts as
			// underflow.
			overFlow = (oldSP > newSP) ? true : false;
			msgStart = overFlow ? msgStartOver : msgStartUnder;
		}
		
		public String getMessage() {
			return msgStart + "  Stack Pointer changed from  0x" 
			+ Integer.toHexString(oldSP) + " to 0x" + Integer.toHexString(newSP) + ".";
		  }
		
		public String getName() {
			return "StackUnderOverFlow";
		}
	}
	
	public static void StackUnderOverFlow(int prevSP, int nowSP) {
		Warning warning = new StackUnderOverFlow(prevSP, nowSP);
		nWarnings++;
		if (handler != null) 
				handler.handle(warning);
	}

	/**
	 * cell must not be null, since its address is read in the constructor.
	 */
	public static void Custom(Cell cell, String msg) {
		Warning warning = new Custom(cell, msg);
		nWarnings ++;
		if (handler != null) handler.handle(warning);
	}	

	static class Custom implements Warning {
	private String message; 
	
	int address;
	
	private Custom(Cell cell, String msg) {
		address = cell.getAddress();
		message = msg;
	}
	
	public String getMessage() {
		String suffix = " at 0x" + Integer.toHexString(address);
		// the suffix is not appended
		return message;
	  }
		   
	public String getName() {
		return "Custom";
	}
	}

	/**
	 * UnusedByteCell.write calls this, then counts the write and charges write cycles; the written
	 * value is discarded.
	 */
	public static void UnusedWrite(UnusedByteCell cell) {
		// remember it has private constructors
		Warning warning = new UnusedWrite(cell);
		nWarnings++;
		if (handler != null) 
				handler.handle(warning);
	}


	static class UnusedWrite implements Warning {
		private String msgStart = "Write to Unmapped memory at: ";
		int address;
		
		private UnusedWrite(UnusedByteCell cell) {
			address = cell.getAddress();
			}
			   
	    public String getMessage() {
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		  }
			   
		public String getName() {
			return "Write to Unused Memory Location";
		}
	}

	/**
	 * UnusedByteCell.read calls this before counting the read and returning its fixed contents, so
	 * the read still completes after warning.
	 */
	public static void UnusedRead(UnusedByteCell cell) {
		// remember it has private constructors
		Warning warning = new UnusedRead(cell);
		nWarnings++;
		if (handler != null) 
				handler.handle(warning);
	}

	static class UnusedRead implements Warning {
		private String msgStart = "Read of Unmapped memory at: ";
		
		int address; 
			
		private UnusedRead(UnusedByteCell cell) {
			address = cell.getAddress();
		}
		   
	    public String getMessage() {
			String hexAddress = "0x" + Integer.toHexString(address);
			return msgStart + hexAddress;
		  }
			   
		public String getName() {
			return "Read of Unused Memory Location";
		}
	}
}
