package com.selnonor.sim11;

/**
 * Base for all instructions. It holds the flag arithmetic, the operand fetches that advance PC and
 * charge read cycles, and the disassembly text.
 */
public abstract class AbstractInstruction implements Instruction {
	CPU6811 cpu = CPU6811.getInstance();
	private MemorySpace mem = MemorySpace64K.getInstance();
	
	public abstract int execute();
	
	/**
	*
	* push a 16 bit number onto the stack addressed by the SP register
	* @param p the data to be placed on the stack
	*/
	final void push16(int p) {
		// SP drops by two first, then the high byte goes to SP+1 and the low byte to SP+2.
		// Example: SP 0x00FF becomes 0x00FD, high at 0x00FE, low at 0x00FF.
		cpu.decrementSPby2();
		writeOperand16(p, cpu.getSP()+1 & 0xFFFF);
	}
	
	/**
	*
	* @return the 16 bit number off the top of the stack addressed by the SP register
	*/
	final int pop16() {
		// Mirror of push16: the high byte is read at SP-1 and the low byte at SP after SP rises by
		// two.
		cpu.incrementSPby2();
		return read16(cpu.getSP() - 1 & 0xFFFF);
	}
	
	/**
	*
	* push an 8 bit number onto the stack addressed by the SP register
	* @param p the data to be placed on the stack
	*/
	final void push8(int p) {
		// Write then decrement, so SP always points at the next free byte; pop8 increments before
		// reading.
		writeOperand8(p, cpu.getSP());
		cpu.decrementSP();
	}
	
	/**
	*
	* @return the 8 bit number off the top of the stack addressed by the SP register
	*/
	final int pop8() {
		cpu.incrementSP();
		return read8(cpu.getSP());
	}
	
	/**
	 * Pushes 9 bytes in the order PC, IY, IX, A, B, CC. popAll must undo them in exactly the
	 * reverse order.
	 */
	public void pushAll(){
		push16(cpu.getPC());
		push16(cpu.getIY());
		push16(cpu.getIX());
		push8(cpu.getAccA());
		push8(cpu.getAccB());
		push8(cpu.getCC());
	}
	
	public void popAll(){
		cpu.setCC(pop8());
		cpu.setAccB(pop8());
		cpu.setAccA(pop8());
		cpu.setIX(pop16());
		cpu.setIY(pop16());
		cpu.setPC(pop16());
	}
	
    /**
    *generic functionality for an 8-bit addition. Executes the input data
    *and sets the corresponding flags
    *@param p the first operand
    *@param q the second operand
    *@return the result
    */
	public final int add8(int p, int q) {
		return add8(p, q, 0);
	}

	/**
	 * The same, with a carry c (0 or 1) added in, as ADCA and ADCB need.
	 */
	public final int add8(int p, int q, int c) {
		// Operands are cut to 8 bits and the sum can reach 0x1FF, so bit 8 is the carry out. V is
		// set when the carry out of bit 7 differs from the carry into it. Example: 0x7F + 0x01 =
		// 0x80, V set, C clear. H is the carry out of bit 3, e.g. 0x0F + 0x01.
		int result = ((p & 0xFF) + (q & 0xFF) + c) & 0xFFFF;
		setNZ8(result);
		cpu.CC_C = (result > 0xFF);
		cpu.CC_V = ((result > 0xFF) != ((p & 0x7F) + (q & 0x7F) + c > 0x7F));
		cpu.CC_H = ((p & 0x0F) + (q & 0x0F) + c > 0x0F);
	
		return result & 0xFF;
	}
	
    /**
    *generic functionality for an 8-bit increment. Executes the input data
    *and sets the corresponding flags
    *@param p the operand
    *@return the result
    */
	public final int inc8(int p) {
		int result = ((p & 0xFF) + 1) & 0xFFFF;
		setNZ8(result);
		// C is left untouched. V is set only for 0x7F to 0x80; 0xFF to 0x00 gives V clear.
		cpu.CC_V = ((result > 0xFF) != ((p & 0x7F) + 1 > 0x7F));

		return result & 0xFF;
	}

	/**
	 * 8-bit decrement: C is left untouched, and V is set only for 0x80 to 0x7F.
	 */
	public final int dec8(int p) {
		int result = ((p & 0xFF) - 1) & 0xFF;
		setNZ8(result);
		cpu.CC_V = ((p & 0xFF) == 0x80);
		return result;
	}

	/**
	 * 16-bit increment: only Z changes, as in dec16.
	 */
	public final int inc16(int p) {
		int result = (p + 1) & 0xFFFF;
		cpu.CC_Z = (result == 0);
		return result;
	}

	public final int dec16(int p) {
		// Only Z changes, and it is tested before masking. An input of 0 returns 0xFFFF with Z
		// clear.
		int result = p - 1;
		cpu.CC_Z = (result == 0);
		return result & 0xFFFF;
	}
	
	public final int eor8(int p, int q) {
		int result = ((p & 0xFF) ^ (q & 0xFF)) & 0xFFFF;
		setNZ8(result);
		// V is cleared and C is left as it was, as in and8 and or8.
		cpu.CC_V = false;
		return result & 0xFF;
	}
    
    /**
    *generic functionality for an 8-bit subtraction. Executes the input data
    *and sets the corresponding flags
    *@param p the first operand
    *@param q the second operand to be subtracted from thie first
    *@return the result
    */
    
    public final int sub8(int p, int q) {
    	return sub8(p, q, 0);
    }

    /**
     * The same, with a borrow c (0 or 1) taken off too, as SBCA and SBCB need.
     */
    public final int sub8(int p, int q, int c) {
    	// With both operands masked, a borrow happens exactly when q + c > p. Example: 0x10 - 0x20
    	// gives 0xFFF0, so C is set and the result is 0xF0.
    	p = (p & 0xFF);
    	q = (q & 0xFF);
    	int result = (p - q - c) & 0xFFFF;
    	setNZ8(result);
    	cpu.CC_C = (q + c > p);
    	// V is set when the borrow out differs from the borrow into bit 7. Example: 0x80 - 0x01 =
    	// 0x7F, V set.
    	cpu.CC_V = ((result > 0xFF) !=
    	(p & 0x7F) < (q & 0x7F) + c);
    	return result & 0xFF;
    }
    
    public final int sub16(int p, int q) {
    	
    	// The 20-bit mask keeps a borrow visible above 0xFFFF. Example: 0x0000 - 0x0001 gives
    	// 0xFFFFF, so C is set.
    	int result = ((p & 0xFFFF) - (q&0xFFFF)) & 0xFFFFF;
    	setNZ16(result);
    	cpu.CC_C = (result > 0xFFFF);
    	cpu.CC_V = ((result > 0xFFFF) != ((p & 0x7FFF) < (q & 0x7FFF)));
    	return result & 0xFFFF;
    }
    
    
    /**
    *one's complement. Does more than just set the N and Z flags, so this
    *function was made for complementary functionality
    *@param p the operand
    *@return the one's complement of operand p
    */
    public final int com8(int p) {
    	int result = (~p) & 0xFF;
    	setNZ8(result);
    	// C is always set and V always cleared, whatever the operand.
    	cpu.CC_C = true;
    	cpu.CC_V = false;
    	return result;
    }
    
    /**
    *set the CC_N and CC_Z flags on the CPU. For 8 bit operations only
    *@param d the input which was produced by the operation just performed
    */
	final void setNZ8(int d) {
		// Only the low byte is tested, so callers may pass an unmasked sum. 0x100 sets Z.
		cpu.CC_Z = ((d & 0xFF)==0);
		cpu.CC_N = ((d & 0x80)!=0);
	}
	
    /**
    *set the CC_N and CC_Z flags on the CPU. For 16 bit operations only
    *@param d the input which was produced by the operation just performed
    */
	final void setNZ16(int d) {
		// Z compares the whole int with zero, so d must not carry bits that a zero 16-bit result
		// would have lost.
		cpu.CC_Z = (d ==0);
		cpu.CC_N = ((d & 0x8000)!=0);
	}
	
    /**
    *simple 8-bit ANDing
    *@param p 8-bit operand
    *@param q 8-bit operand
    *@return the result of p ANDed with q
    */
    public final int and8(int p, int q) {
    	// C is left untouched. Operands need no masking because the result is masked.
    	int result = (p & q) & 0xFF;
    	setNZ8(result);
    	cpu.CC_V = false;
    	return result;
    }
    
    /**
    *simple 8-bit ORing
    *@param p 8-bit operand
    *@param q 8-bit operand
    *@return the result of p ORed with q
    */
    public final int or8(int p, int q) {
    	int result = (p | q) & 0xFF;
    	setNZ8(result);
    	cpu.CC_V = false;
    	return result;
    }
    
    /**
    *simple 16-bit addition
    *@param p 16-bit operand
    *@param q 16-bit operand
    *@return the sum of p and q
    */
   public final int add16(int p, int q) {
   		
   		// The 20-bit mask keeps bit 16 as the carry. Example: 0x7FFF + 0x0001 = 0x8000, V set, C
   		// clear.
   		int result = ((p & 0xFFFF) + (q & 0xFFFF)) & 0xFFFFF;
   		cpu.CC_Z = ((result & 0xFFFF) == 0);
	    cpu.CC_N = ((result & 0x8000) == 0x8000);
	    cpu.CC_C = (result > 0xFFFF);
	    cpu.CC_V = ((result > 0xFFFF) != ((p & 0x7FFF) +
	    (q & 0x7FFF) > 0x7FFF));
	    return result & 0xFFFF;
	}
    
/**
*Will treat the immediate byte following the instruction byte (PC register) as
*a byte, casting it to an int
* @return the immediate byte following the instruction byte (PC register) as an int
*/
 final  int getImmediateOperand() {
	    // Advances PC by one, and read() charges a read cycle.
	    return mem.getCell(cpu.PC++).read();
	}
	final int getMask(){
		return getImmediateOperand();
	}
	final int getIMM8Operand(){
	    return mem.getCell(cpu.PC++).read();
	    
	}
	/**
	 * The high byte comes first. Bytes 0x12, 0x34 give 0x1234.
	 */
	final int getIMM16Operand(){
		int hi = mem.getCell(cpu.PC++).read();
		int lo = mem.getCell(cpu.PC++).read();
		return ((hi & 0xFF) << 8) + (lo & 0xFF);
		}
	
	final int getIX8Operand() {
		// The offset is unsigned, 0..255, so indexing never goes below IX. One extra cycle is
		// counted on top of the reads.
		int offset = mem.getCell(cpu.PC++).read() & 0xFF;
		int address = cpu.IX + offset;
		cpu.incrementCycles();
	    return mem.getCell(address).read();
	}
	final int getIX16Operand() {
		int offset = mem.getCell(cpu.PC++).read() & 0xFF;
		int address = cpu.IX + offset;
		cpu.incrementCycles();
		int hi = mem.getCell(address++).read();
		int lo = mem.getCell(address).read();
		return ((hi & 0xFF) << 8) + (lo & 0xFF);
	}
	final int getIX2Operand() {
		return getIX8Operand();
	}
	final int getIX3Operand() {
		return getIX8Operand();
	}
	final int getIY2Operand() {
		return getIY8Operand();
	}
	final int getIY3Operand() {
		return getIY8Operand();
	}
	final int getIY8Operand() {
		int offset = mem.getCell(cpu.PC++).read() & 0xFF;
		int address = cpu.IY + offset;
		cpu.incrementCycles();
	    return mem.getCell(address).read();
	}
	final int getIY16Operand() {
		int offset = mem.getCell(cpu.PC++).read() & 0xFF;
		int address = cpu.IY + offset;
		cpu.incrementCycles();
		int hi = mem.getCell(address++).read();
		// Wraps the second byte's address, so an operand at 0xFFFF takes its low byte from 0x0000.
		address &= 0xFFFF;
		int lo = mem.getCell(address).read();
		return ((hi & 0xFF) << 8) + (lo & 0xFF);
	}
	
	final int getEXT8Operand() {
		int addressH = mem.getCell(cpu.PC++).read();
		addressH &= 0xFF;
		int addressL = mem.getCell(cpu.PC++).read();
		addressL &= 0xFF;
		// + binds tighter than &, so the mask covers the whole sum.
		int address = 0xFFFF & (addressH << 8) + (addressL);
		int op = mem.getCell(address).read();
		return op;
	}

	final int getEXT16Operand() {
		int addressH = mem.getCell(cpu.PC++).read();
		addressH &= 0xFF;
		int addressL = mem.getCell(cpu.PC++).read();
		addressL &= 0xFF;
		int address = 0xFFFF & (addressH << 8) + (addressL);
		int hi = mem.getCell(address++).read();
		int lo = mem.getCell(address).read();
		return ((hi & 0xFF) << 8) + (lo & 0xFF);
	}
	
	final int getDIR8Operand() {
		// The single byte is itself the address, so direct mode reaches only 0x00..0xFF.
		int address = mem.getCell(cpu.PC++).read();
		int op = mem.getCell(address).read();
		return op;
	}				
	final int getDIR3Operand() {
		Utility.fatal("getDIR3Operand not done");
		return -2;
	}				
	final int getDIR16Operand() {
		int address = mem.getCell(cpu.PC++).read();
		int hi = mem.getCell(address++).read();
		int lo = mem.getCell(address).read();
		return ((hi & 0xFF) << 8) + (lo & 0xFF);
	}				
	
	/**
	 * Default for instructions without an operand. Each addressing-mode subclass overrides it.
	 */
	public int getOperand() {
		return 0;
	}
	
    public final String toDisassembledString() {
		return getOpSymbolic() + toOperandString();
    }

    protected String getOpSymbolic() {
		return "Sub class must implement this!";
    }
    
    /**
     * Uses get() only, so PC, read counters and cycle counts stay as they are while text is
     * produced. Mode codes are those from getAddressingMode, e.g. IMM8, DIR8, EXT8, or INH
     * for no operand.
     */
    protected final String toOperandString() {
    /***************************************************************************
     * This determines the operand based on the addressing mode. Will treat the
     * following bytes in the assembly instruction as operands based on the
     * appropriate cast and after processing, will assign the value to s.
     * The PC itself is not advanced.
     **************************************************************************/
		String s;
		int location = cpu.PC;
		int operand;
		
		int mode = getAddressingMode();
		switch (mode) {
	    case INH:
	        return "";
	    case IMM8:
	        operand = mem.getCell(location).get(); // no PC update
	        s = Utility.int8ToHex(operand);
	        s = " #" + s;
	        return s;
	    case IMM16:
	        int hi = mem.getCell(location++).get();
	        int lo = mem.getCell(location  ).get();
	        operand = ((hi & 0xFF) << 8) + (lo & 0xFF);
	        s = Utility.int16ToHex(operand);
	        s = " #" + s;
	        return s;
	    case DIR8:
	    case DIR16:
	        operand = mem.getCell(location).get();
	        s = Utility.int8ToHex(operand & 0xFF);
	        s = " " + s;
	        return s;
	    case IX8:
	    case IX16:
		    operand = mem.getCell(location).get();
	        // Adding 256 and dropping the first digit gives exactly two hex digits for 0..255.
	        // 0x05 becomes "105", then "05".
	        s  = " " + Integer.toHexString(operand + 256).substring(1) + ",x";
	        return s;
	    case IY8:
	    case IY16:
	        operand = mem.getCell(location).get();
	        s  = " " + Utility.int8ToHex(operand) + ",y";
	        return s;
	    case EXT8:
	    case EXT16:
	        int addressHi = mem.getCell(location).get();
	        int addressLo = mem.getCell(location+1).get();
	        operand = (addressHi << 8) + addressLo & 0xFFFF;
	        s = Utility.int16ToHex(operand);
	        s = " " + s;
	        return s;
	    case REL:
	        operand = mem.getCell(location).get();
	        // The (byte) cast sign-extends the offset, which counts from the byte after it, as in
	        // IX3, IY3 and DIR3. At location 0x1000, 0xFE (-2) prints 0x0FFF.
	        operand = (byte)(operand & 0xFF);
	        s  = Utility.int16ToHex(operand + location + 1);
	        s = " " + s;
	        return s;
	    case IX2:
	        int dataIX2 = mem.getCell(location++).get();
		    int maskIX2 = mem.getCell(location++).get();
		    String sIX2 = " ";
		    sIX2 += Utility.int8ToHex(dataIX2);
		    sIX2 += ",X ";
		    sIX2 += Integer.toHexString((maskIX2 & 0xFF) + 256).substring(1);
	        return sIX2;
	    case IY2:
	        int dataIY2 = mem.getCell(location++).get();
		    int maskIY2 = mem.getCell(location++).get();
		    String sIY2 = " ";
		    sIY2 +=          Integer.toHexString((dataIY2 & 0xFF) + 256).substring(1);
		    sIY2 += ",Y ";
		    sIY2 +=          Integer.toHexString((maskIY2 & 0xFF) + 256).substring(1);
	        return sIY2;
	    case DIR2:
	        int dataDIR2 = mem.getCell(location++).get();
		    int maskDIR2 = mem.getCell(location++).get();
		    String sDIR2 = " ";
		    sDIR2 +=          Integer.toHexString((dataDIR2 & 0xFF) + 256).substring(1);
		    sDIR2 += " ";
		    sDIR2 +=          Integer.toHexString((maskDIR2 & 0xFF) + 256).substring(1);
	        return sDIR2;
	    case IX3:
	        int dataIX3 =    mem.getCell(location++).get();
		    int maskIX3 =    mem.getCell(location++).get();
		    operand             = mem.getCell(location++).get();
		    operand = (byte)(operand & 0xFF);
		    s  = " ";
		    s += Utility.int8ToHex(dataIX3);
		    s += ",X ";
		    s += Utility.int8ToHex(maskIX3);
		    s += " ";
		    // location has moved past data, mask and offset, so the target counts from the byte
		    // after the offset.
		    s += Utility.int16ToHex(location + operand);
	        return s;
	    case IY3:
	        int dataIY3 =    mem.getCell(location++).get();
		    int maskIY3 =    mem.getCell(location++).get();
		    operand             = mem.getCell(location++).get();
		    operand = (byte)(operand & 0xFF);
	        s  = " ";
		    s += Utility.int8ToHex(dataIY3);
		    s += ",Y ";
		    s += Utility.int8ToHex(maskIY3);
		    s += " ";
		    s += Utility.int16ToHex(location + operand);
	        return s;
	    case DIR3:
	        int dataDIR3 =   mem.getCell(location++).get();
		    int maskDIR3 =   mem.getCell(location++).get();
		    operand             = mem.getCell(location).get();
		    operand = (byte)(operand & 0xFF);
	        s  = " ";
		    s += Utility.int8ToHex(dataDIR3);
		    s += " ";
		    s += Utility.int8ToHex(maskDIR3);
		    s += " ";
		    // location sits on the offset byte here, so +1 measures from the same point as IX3
		    // and IY3.
		    s += Utility.int16ToHex(location + 1 + operand);
	        return s;
	    default:
	        // An unknown mode only prints a message and yields no operand text. It does not throw.
	        System.out.println("OOPS!!!---unknown addressing Mode: " + mode);
	        return "";
		}
    }
    
    int getAddressingMode() {
		return 0;
    }

    int getOperandAddress() {
        Utility.fatal("Getting operand address");
        return 0;
    }
    
    /**
    *execute an 8 bit shift left on the input, set corresponding affected flags
    *@param op the data to execute the shift left on
    *@return the shifted result
    */
    int asl8(int op) {
        // Only C changes. The operand is expected in 0..255, so bit 8 is the bit shifted out. 0x81
        // gives 0x02 with C set.
        op <<= 1;
        cpu.CC_C = (op > 0xFF);
        return op & 0xFF;
    }
    
    /**
    *execute an 8 bit rotate left on the input, set corresponding affected flags
    *@param op the data to execute the rotate left on
    *@return the rotated result
    */
    int rol8(int op) {
        // The old C enters bit 0 before C is replaced. 0x80 with C set gives 0x01 with C set.
        op = (op <<1) + (cpu.CC_C?1:0);
        cpu.CC_C = (op>0xFF);
        op &= 0xFF;
        setNZ8(op);
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        return op;
    }
    
    /**
    *execute an 8 bit rotate right on the input, set corresponding affected flags
    *@param op the data to execute the rotate right on
    *@return the rotated result
    */
    int ror8(int op) {
        // The old carry is parked in bit 8 so the shift moves it into bit 7. 0x01 with C set gives
        // 0x80, C set, N set.
        op += cpu.CC_C?0x0100:0;
        cpu.CC_C = ((op & 0x0001) == 1);
        op >>= 1;
        op &= 0xFF;
        cpu.CC_Z = (op == 0);
        cpu.CC_N = ((op & 0x80) == 0x80);
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        return op;
    }
    
    /**
    *execute an 8 bit arithmetic shift right on the input, set corresponding
    *affected flags
    *@param op the data to execute the shift right on
    *@return the shifted result
    */
    int asr8(int op) {
        cpu.CC_C = ((op & 1)==1);
        // bit 7 keeps the sign
        op = (op >> 1) | (op & 0x80);
        setNZ8(op);
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        return op & 0xFF;
    }
    
    /**
    *execute an 8 bit logical shift right on the input, clearing the MSB and
    *setting the corresponding affected flags
    *@param op the data to execute the shift right on
    *@return the shifted result
    */
    int lsr8(int op) {
        // C takes bit 0 before the shift. Since bit 7 ends clear, N always comes out false.
        cpu.CC_C = ((op & 1) != 0);
        op >>= 1;
        op &= 127; // mask MSB produced by sign extension
        setNZ8(op);
        cpu.CC_V = cpu.CC_N != cpu.CC_C;
        return op;
    }

    void writeOperand8(int op, int address) {
        mem.getCell(address).write(op);
    }
    
    void writeOperand16(int op, int address) {
    	// Big-endian, and the second address wraps. A write at 0xFFFF puts the low byte at 0x0000.
    	writeOperand8((op&0xFF00) >> 8, address);
    	writeOperand8(op & 0xFF, (address+1)&0xFFFF);
    }
    
    int read8(int address) {
        int data = mem.getCell(address).read();
        data &= 0xFF;
        return data;
    }

    int read16(int address) {
        int hi = read8(address);
        // The same wrap as writeOperand16, so a read at 0xFFFF takes its low byte from 0x0000.
        int lo = read8((address+1)&0xffff);
        return (hi << 8) + lo;
    }
    
/* The following methods fetch the operand address that follows the opcode
 * for the extended, direct and indexed addressing modes, advancing the PC.
 */

final int getOperandAddressExt() {
	int addressH = mem.getCell(cpu.PC++).read();
    int addressL = mem.getCell(cpu.PC++).read();
    int address = 0xFFFF & (addressH << 8) + (addressL);
    return address;
}

final int getOperandAddressDir() {
    int address = mem.getCell(cpu.PC++).read();
    return address;
}

final int getOperandAddressIX() {
	int offset = mem.getCell(cpu.PC++).read() & 0xFF;
	// Charges the same extra cycle as getIX8Operand, so fetching an address costs what fetching
	// the operand does.
	int address = cpu.IX + offset;
	cpu.incrementCycles();
    return address;
}

final int getOperandAddressIY() {
	int offset = mem.getCell(cpu.PC++).read() & 0xFF;
	int address = cpu.IY + offset;
	cpu.incrementCycles();
    return address;
}

int getByteAt(int address){
	// Goes through read(), so it counts as a read and a read cycle.
	int data = mem.getCell(address).read() & 0xFF;
	return data;
}

}
