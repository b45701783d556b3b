package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.InstructionEffects;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.RAMByteCell;
import com.selnonor.sim11.ROMByteCell;
import com.selnonor.sim11.Sim6811;
import com.selnonor.sim11.SpecialByteCell;
import com.selnonor.sim11.UnusedByteCell;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.devices.ADC;
import com.selnonor.sim11.devices.Baud;
import com.selnonor.sim11.devices.Bprot;
import com.selnonor.sim11.devices.Coprst;
import com.selnonor.sim11.devices.LCD;
import com.selnonor.sim11.devices.Option;
import com.selnonor.sim11.devices.Pctla;
import com.selnonor.sim11.devices.PortA;
import com.selnonor.sim11.devices.PortE;
import com.selnonor.sim11.devices.RdWrByteCell;
import com.selnonor.sim11.devices.Sccr1;
import com.selnonor.sim11.devices.Sccr2;
import com.selnonor.sim11.devices.Scdr;
import com.selnonor.sim11.devices.Scsr;
import com.selnonor.sim11.devices.Timer;
import com.selnonor.sim11.devices.UnimplementedByteCell;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * This is the abstract class from which all of the particular UI parts
 * must be derived from.
 */
public abstract class AbstractUI {
	/** The memory addresses of memory areas to dump on startup */
	static final int[] DEFAULT_MEM_DUMPS = { 0x7000,   0x3a };
	/**
	 * Built-in S19 image read by loadS19(Reader) in setConfig. Its final S9 record stops the
	 * loading.
	 */
	final private String shortBuffalo_s19 =
		"S12300C47EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE371\n" +
		"S11F00E4A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A67EE3A617\n" +
		"S10AE3A6865006CF7EE3A6BA\n" +
		"S123FFD600C400C700CA00CD00D000D300D600D900DC00DF00E200E500E800EB00EE00F15F\n" +
		"S10DFFF600F400F700FA00FDE0003B\n" +
		"S9030000FC\n";	
	CPU6811 cpu = CPU6811.getInstance();
	LstLoader lstLoader = LstLoader.getInstance();
	MemorySpace mem = MemorySpace64K.getInstance();
	/**
	 * Banner returned by versionToString: this UI's version plus the engine and device package
	 * versions.
	 */
	private String versionInfo = "sim11  -- a 68hc11 simulator -- " + Version.get() + "\n" +
	"(Based on engine com.selnonor.sim11 " + com.selnonor.sim11.Version.get() + "\n" +
	"and on devices com.selnonor.sim11.devices " +
	com.selnonor.sim11.devices.Version.get() + "\n\n" +
	"Copyright (C) 2002 Alex Sample(alex.sample@mail.example).\n\n" +
	"            ALL RIGHTS RESERVED.\n\n" +
	"Can be copied/modified/distributed under the terms of the GPL\n" +
	"(and, perhaps, other less restrictive licenses).";
	private String configFile = null;
	/**
	 * Column width the disassembly is padded to in stepUI.
	 */
	static final int DLEN = 18;
	/**
	 * These index cellTypes in getUsedMemAreas, so their order must match that names array.
	 */
	final int UNUSED = 0, RAM = 1;
	static final int ROM = 2, SPECIAL = 3, UNIMPLEMENTED = 4;
	/**
	 * Builds the built-in memory map: RAM at 0x0000-0x00ff and 0x6000-0x7fff, ROM at
	 * 0xe000-0xffff, then the devices. The branch is always taken because configFile is set to
	 * null first.
	 */
	void setConfig() {		
		// only the built-in configuration is supported
		configFile = null;
		if (configFile == null) {
			cpu.setStopOnSWI(true);
			configureRAM(0x6000, 0x7fff);
			configureRAM(0x0000, 0x00ff);
			// ROM must be mapped before the vector and S19 writes below, which go to these cells
			// via set().
			configureROM(0xe000, 0xffff);
			final int SWI_VECTOR=0xfff6;
			Cell swiHi = mem.getCell(SWI_VECTOR);
			Cell swiLo = mem.getCell(SWI_VECTOR+1);
			// The SWI vector points to 0xe000: high byte 0xe0, low byte 0x00.
			swiHi.set(0xe0);
			swiLo.set(0x00);
			Cell cellIsr = mem.getCell(0xe000);
			// Written before the S19 image, so a record covering 0xe000 would overwrite this byte.
			cellIsr.set(0xcf); 
			try {
				// Reads an in-memory string; any IOException still ends the program.
				loadS19(new StringReader(shortBuffalo_s19));
			} catch(IOException e) {
				System.out.println("Got unexpected exception reading String:"+
						e);
				System.exit(-1);
			}
			// Timer maps its registers in its constructor; the instance itself is not kept.
			new Timer();
			LCD.getInstance();
			ADC.getInstance();
			RdWrByteCell lcdRdWr = new RdWrByteCell(0x1100);
			mem.setCell(0x1100, lcdRdWr);
			PortA.getInstance();
			Option.getInstance();
			Bprot.getInstance();
			Baud.getInstance();
			Sccr1.getInstance();
			Sccr2.getInstance();
			Scsr.getInstance();
			Scdr.getInstance();
			Coprst.getInstance();
			// Ten cells, 0x1036 through 0x103f, report as unimplemented.
			for (int i = 0x1036; i < 0x1036+10; i++)
				mem.setCell(i, new UnimplementedByteCell(i));
			// Port E's voltages, set by the A/D sliders and the robot's bumpers, feed each conversion.
			ADC.getInstance().getAdcControl().setVoltageGetter(PortE.getInstance());
			Pctla.getInstance();
			return;
		} 
		System.out.println("SHOULD NOT HAPPEN");
		System.exit(-1);
	}
	/**
	 * Every memory cell between start and end will 
	 * be a {@link RAMByteCell}
	 * @param start lowest address to configure
	 * @param end hightest address to configure(inclusive)
	 */
	void configureRAM(int start, int end) {
		// The range is inclusive, and end must not be below start; this is checked only with
		// assertions enabled.
		assert end >= start;
		for (int i = start; i <= end; i++)
			mem.setCell(i, new RAMByteCell(i));
	}
	/**
	 * Every memory cell between start and end will 
	 * be a {@link ROMByteCell}
	 * @param start lowest address to configure
	 * @param end hightest address to configure(inclusive)
	 */
	void configureROM(int start, int end) {
		// Same inclusive range, with no check; if start > end, nothing is mapped.
		for (int i = start; i <= end; i++)
			mem.setCell(i, new ROMByteCell(i));
	}
	/**
	 * Only logs the name; the file is not read.
	 */
	void setConfig(String configFileName) {
		System.err.println("Configuring from file " + configFileName);
	}
	public String versionToString() {
		return versionInfo;
	}
	public String configToString() {
		String s = "";
		// Walks the whole map from address 0 through 0xffff.
		Collection v = getUsedMemAreas(0);
		for (Iterator iter = v.iterator(); iter.hasNext();) {
			s += iter.next().toString();
		}
		return s;
	}
	/**
	 * Loads the Reader that is an S19 format.
	 * Instructions are always in linear addresses, so we 
	 * can just directly stuff them into memory space.....
	 * @param fileName the full path to the file name
	 * @see #loadS19(Reader)
	 */
	public void loadS19(String fileName) throws IOException {
		// The file is closed after a bad record or a read error too, and the error goes to the GUI.
		try (Reader reader = new FileReader(fileName)) {
			loadS19(reader);
		} catch(FileNotFoundException e) {
			// propagate to GUI
			throw new NoS19FileException(fileName); 
		}
	}
	/**
	 * Loads the Reader(which is an S19 file) 
	 * into the appropriate memory locations.
	 * @param reader
	 * @throws IOException
	 */
	public void loadS19(Reader reader) throws IOException {
		char[] buf = new char[10]; // too large for now..helps with exceptions
		int ch;
		while ((ch=reader.read()) != -1) {
			// search for s record
			while (ch != 'S') {
				ch = reader.read();
				if (ch == -1) {  // last character read
					break;
				}
			}
			ch = reader.read();
			switch (ch) {
				case '0':  // this is the header, but what the heck!
					break;
				case -1:   // so does the end of the file, with no S9 record
				case '9':  // S9 record ends the file
					return;
				default:	
					// data record: byte count, 16-bit address, then data bytes
					String s = null;
					reader.read(buf, 0, 2);
					s = new String(buf, 0, 2);
					int count = Integer.parseInt(s, 16);
					reader.read(buf, 0, 4);
					s = new String(buf, 0, 4);
					int address = Integer.parseInt(s, 16);
					// count includes the two address bytes and the checksum
					count -= 3;
					while (count-- > 0) {  // For each byte to read in
						reader.read(buf, 0, 2);
						s = new String(buf, 0, 2);
						int contents = Integer.parseInt(s, 16);
						// Data goes in through set(), the same path setConfig uses for the vector
						// bytes.
						Cell cell = mem.getCell(address);
						cell.set(contents); 
						address++;
					}
			}
		}
	}
	/**
	 * One trace line: the PC, read before step() so it is the executed instruction's address, then
	 * the disassembly padded to DLEN, then the CPU state.
	 */
	public String stepUI() {
		StringBuffer buffer = new StringBuffer();
		String s = buffer.
			append(Utility.int16ToHex(CPU6811.PC)).
			append(" ").toString();
		InstructionEffects eff = cpu.step();
		s += Utility.padString(eff.disassembled, DLEN);
		s += Sim6811.CPUtoString();
		s += "\n";
		return s;
	}
	/**
	 * One run of same-type cells, with start and end inclusive. Special areas list every address
	 * with its register name.
	 */
	private class MemArea {
		int start, end;
		String typeName;
		int type; // UNUSED, RAM, etc. for comparisons
		public String toString() {
			if (type == SPECIAL) {
				String str = "";
				for (int i = start; i <= end; i++) {
					// The cast holds because countSpecial only spans SpecialByteCell addresses.
					SpecialByteCell cell = (SpecialByteCell) mem.getCell(i);
					str += Utility.int16ToHex(i) + "   " +
					cell.getName() + "\n";
				}
				return str;
			} else
				return Utility.int16ToHex(start) + "-" +
					Utility.int16ToHex(end) + " " +
					typeName+"\n";
		}
	}
	/**
	 * Each call adds one area, then recurses from end+1 until 0xffff, so the recursion depth
	 * equals the number of areas.
	 */
	private Collection getUsedMemAreas(int start) {
		Vector v = new Vector();
		MemArea area = new MemArea();
			area.start = start; 
			// Set the ending address, after counting the area
		int type = UNUSED, end = start;
		String[] cellTypes = { "Unused", "RAM", "ROM", "Special", "Unimplemented" };
		Cell cell = mem.getCell(start);
		if (cell instanceof UnusedByteCell) {
			type = UNUSED;
			end = countUnused(start);
		} else if (cell instanceof RAMByteCell) {
			type = RAM;
			end = countRAM(start);
		} else if (cell instanceof ROMByteCell) {
			type = ROM;
			end = countROM(start);
		} else if (cell instanceof SpecialByteCell) {
			type = SPECIAL;
			end = countSpecial(start);
		} else if (cell instanceof UnimplementedByteCell) {
			type = UNIMPLEMENTED;
			end = countUnimplemented(start);
		} else {
			System.out.println("Oops!...unknown cell at " +
					Utility.int16ToHex(start));
			System.exit(1); 
		}
		area.end = end;
		area.type = type;
		area.typeName = cellTypes[type];
		v.add(area);
		if (end < 0xffff)
			v.addAll(getUsedMemAreas(end+1));
		return v;
	}
	/**
	 * Returns the last matching address, inclusive: RAM at 0x6000-0x7fff stops the loop at 0x8000
	 * and returns 0x7fff. start must hold a matching cell.
	 */
	private int countRAM(int start) {
		int i;
		for (i = start;  i < 0x10000; i++) {
			Cell cell = mem.getCell(i);
			if (!(cell instanceof RAMByteCell))
				break;
		}
		// keep in mind the -1 from incrementing in the loop above
		return i-1;
	}
	private int countSpecial(int start) {
		int i;
		for (i = start;  i < 0x10000; i++) {
			Cell cell = mem.getCell(i);
			if (!(cell instanceof SpecialByteCell))
				break;
		}
		// keep in mind the -1 from incrementing in the loop above
		return i-1;
	}
	private int countROM(int start) {
		int i;
		for (i = start;  i < 0x10000; i++) {
			Cell cell = mem.getCell(i);
			if (!(cell instanceof ROMByteCell))
				break;
		}
		// keep in mind the -1 from incrementing in the loop above
		return i-1;
	}
	private int countUnused(int start) {
		int i;
		for (i = start;  i < 0x10000; i++) {
			Cell cell = mem.getCell(i);
			if (!(cell instanceof UnusedByteCell))
				break;
		}
		// keep in mind the -1 from incrementing in the loop above
		return i-1;
	}
	private int countUnimplemented(int start) {
		int i;
		for (i = start;  i < 0x10000; i++) {
			Cell cell = mem.getCell(i);
			if (!(cell instanceof UnimplementedByteCell))
				break;
		}
		// keep in mind the -1 from incrementing in the loop above
		return i-1;
	}
	public SourceLine[] 
		loadLST( String fileName) throws NoLSTFileException, NoDuplicateFileException {
		return lstLoader.loadLST(fileName);
	}
	public SourceLine[] unload (File file) {
		return lstLoader.unload(file);
	}
}
