/*
 * Models one memory byte: read and write count each access and charge a CPU cycle, while get and
 * set skip both, and set tells listeners, in the order they were added, only when the value
 * changes.
 */
package com.selnonor.sim11;

import java.util.ArrayList;
import java.util.Iterator;

public class AbstractByteCell implements Cell {
    public int contents;
    public int nWrites;
    public int nReads;
    public int address;
    public ArrayList listeners = new ArrayList();
    public static final int DEFAULT_CONTENTS = 0xFF;
    public CPU6811 cpu = CPU6811.getInstance();
    
    public AbstractByteCell (int address, int contents) {
		super();
		this.address = address;
		this.contents = contents;
		this.nWrites = 0;
		this.nReads = 0;
    }
    
    public AbstractByteCell (int address) {
		this(address, DEFAULT_CONTENTS);
    }
	
    /**
     * Counts the access and charges a read cycle; get returns the same value without either.
     */
    public int read() {
		nReads++;
		cpu.incrementReadCycles();
		return contents;
    }
	
    public int get() {
		return contents;
    }
    
    public void write(int contents) {
		this.nWrites++;
		cpu.incrementWriteCycles();
		this.set(contents);
    }
    
    /**
     * Masking keeps a signed byte in 0..255, so (byte)-1 is stored as 0xFF.
     */
    public void write(byte contents) {
		this.write(contents & 0x00FF);
    }
    
    /**
     * Listeners run after contents is updated, so they see the new value; writing the value
     * already held calls none.
     */
    public void set(int newContents) {
		if (newContents != contents) {
	  		contents = newContents;
	  		if (listeners.size() != 0) {
	      		Iterator iter = listeners.iterator();
	      		while (iter.hasNext()) {
		      		CellChangeListener l = (CellChangeListener)iter.next();
		      		l.perform(this);
	      		}
	  		}
		} else {
	  		this.contents = newContents;
		}
    }
    
    /**
     * Counters are zeroed and contents becomes 0xFF; listeners stay registered.
     */
    public void reset() {
		this.nReads = 0;
		this.nWrites = 0;
		this.contents = DEFAULT_CONTENTS;
	}
	
	public int getAddress(){
		return address;
	}
	
    public void addCellChangeListener(CellChangeListener l) {
		listeners.add(l);
    }
    
    /**
     * Matches by identity, not equals, and returns false if l was never added.
     */
    public boolean removeCellChangeListener(CellChangeListener l) {
		boolean removed = false;
		Iterator iter = listeners.iterator();
		while (iter.hasNext()) {
	    	if (iter.next() == l) {
				iter.remove();
				removed = true;  // only the first matching instance is removed
				break;
	    	}
		}
		return removed;
    }
}
