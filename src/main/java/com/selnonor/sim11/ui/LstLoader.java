package com.selnonor.sim11.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Singleton
 * Keeps track of the loadable 'source' files in the lst format.
 */

public class LstLoader {

    /**
     * This instance is created eagerly. All loaded files, lines and PC mappings are shared by
     * every caller.
     */
    private static LstLoader INSTANCE = new LstLoader();
    // list with all Files (as Objects) so far loaded
    private ArrayList loadedSrc = new ArrayList();
    // array where all SourceLines - from all loaded files are kept
    private ArrayList srcLinesArrayList = new ArrayList();
    /**
     * This holds the array from the latest loadLST. unload returns a fresh array but leaves this
     * field as it was.
     */
    SourceLine[] srcLines = null;
    /**
     * Maps PC to line number across all loaded files. A later line with the same PC overwrites the
     * earlier one, and unload does not remove entries.
     */
    HashMap PCtoSrcLineNum = new HashMap();

	private LstLoader() {}
	
	public static LstLoader getInstance(){
		return INSTANCE;
	}
    
	/**
	 * load a source file, named <code>fileName</code>, into an array of SourceLine 
	 * the source lines are then added to an array
	 * list with source lines, united for all loaded files. The numbering of 
	 * sourceLines is in the order in which the corresponding files are loaded !
	 * Each SourceLine also has a pointer to the filename it came from.
	 * @param fileName name of the lst file to load
	 * @return all source lines loaded so far
	 * @throws NoLSTFileException if the file cannot be found
	 * @throws NoDuplicateFileException if the file is already loaded
	 */
    public SourceLine[] loadLST(String fileName) 
		throws NoLSTFileException, NoDuplicateFileException{

		SourceLine[] result = null;
		Reader reader = null;
		File file = new File(fileName);
		
		// File.equals compares path strings, so the same file reached by a different path, such as
		// "./a.lst" vs "a.lst", is not treated as a duplicate.
		if (loadedSrc.contains(file)){
			throw new NoDuplicateFileException(fileName);
		}
		try {
			reader = new FileReader(fileName);
			result = loadLST(file, reader);
			reader.close();
			// The file is recorded only after a full read. If reading fails part way, lines
			// already added stay in the list and null is returned.
			loadedSrc.add(file); // keep track of this file being loaded.
		}  catch(FileNotFoundException e) {
			throw new NoLSTFileException(fileName);
		} catch(IOException e) {
			System.out.println("Got unexpected exception: "+e);
		}
		return result;
    }
    
    /**
     * If files are successfully loaded, there's also a list of them
     * @return array with File objects
     */
    		
    public File[] getLoadedSrcFiles() {
    	// Returns a typed File array, which is empty when nothing is loaded.
    	return (File[])loadedSrc.toArray(new File[0]);
    }

    /**
	 * Reads the numbered lines from <code>reader</code> and adds them,
	 * marked as coming from <code>file</code>, to the list of source lines.
	 * @param file the file the lines are read from
	 * @param reader A Reader object to read from
	 * @return all source lines loaded so far
     */
    

    private SourceLine[] loadLST(File file, Reader reader) throws IOException {
		String line;
		// A line counts only if it starts with four digits and is at least 29 characters long.
		// Columns 0-3 give the line number, columns 4-28 are skipped, and the source text starts
		// at column 29.
		Pattern numberedLine = 
			Pattern.compile("(^\\d{4}).{25}(.*)"); 

		// line number, hex PC, then the opcode as second field
	  	Pattern sourceLinePat =
	  		Pattern.compile("^\\d{4} ([0-9A-Fa-f]{4}).{18,26}\\S*\\s+(\\S*).*"); 

	  	// Used only when the first pattern matched but its opcode was not a known instruction.
	  	Pattern sourceLinePat2 =
			Pattern.compile("^\\d{4} ([0-9A-Fa-f]{4}).{20}\\S*\\s+(\\S*).*"); 
		
		Matcher matcher;
		BufferedReader br = new BufferedReader(reader);
		
		// skip the first line
		br.readLine(); 
		while ((line = br.readLine()) != null) {
			// only the lines that start with a 4-digit line number are considered.	
			matcher = numberedLine.matcher(line);
			if (matcher.matches()) {
				SourceLine sourceLine = new SourceLine();
				String srcLine = matcher.group(2);
				// This cannot fail, because the pattern guarantees four digits.
				int lineNum = Integer.parseInt(matcher.group(1));
				
				boolean isInst = false;
				int pc = 0;
				matcher = sourceLinePat.matcher(line);
				if (matcher.matches()) {
					String op = matcher.group(2); // get the opcode
					String pcS = matcher.group(1); // PC is 1st group
					pc = Integer.parseInt(pcS,16);
					if (isInstruction(op)) {
						isInst = true;
					} else { // try the fixed-width layout
						matcher = sourceLinePat2.matcher(line);
						if (matcher.matches()) {
							op = matcher.group(2); // get the opcode
							pcS = matcher.group(1); // PC is 1st group
							pc = Integer.parseInt(pcS,16);
							if (isInstruction(op)) {
								isInst = true;
							}
						}
					} 
				}	// if sourceLinePat.matcher()

				//construct the sourceline
				sourceLine.file = file;
				sourceLine.lineNumber = lineNum;
				sourceLine.sourceCode = srcLine;
				sourceLine.type = SourceLine.Type.OTHER;
				// -1 marks non-instruction lines, since real PCs are 0 to 0xFFFF.
				sourceLine.PC = -1;
				if (isInst) { 
					sourceLine.type = SourceLine.Type.INSTRUCTION;
					sourceLine.PC = pc;
					// map the PC to its source line number
					PCtoSrcLineNum.put(new Integer(pc),new Integer(lineNum));
				}
				// Lines are appended in load order. lineNumber keeps the number printed in the
				// file.
				srcLinesArrayList.add(sourceLine);
			}
		}
		srcLines =  
			(SourceLine[])srcLinesArrayList.toArray(new SourceLine[0]);
		return srcLines;
    }

	/**
	 * the list with source lines is reconstructed by skipping the ones
	 * from the specified <code>file</code>, and the file is no longer
	 * counted as loaded.
	 *
	 * @param file the file to unload
	 * @return the remaining source lines
	 */
	
	public SourceLine[] unload(File file) {
		// use the iterator to remove the SourceLine(s) if from this file 
		Iterator iter = srcLinesArrayList.iterator();
		while (iter.hasNext()) {
			SourceLine line = (SourceLine)iter.next();
			// Matches by identity or by File.equals, so a new File with the same path unloads the
			// file. For a file that is not loaded, nothing is removed.
			if(line.file == file || (line.file != null && line.file.equals(file))) {
				iter.remove();
			}
		}

		// remove the File from the list with loaded files too.
		loadedSrc.remove(file);

		return 
			(SourceLine[])srcLinesArrayList.toArray(new SourceLine[0]);
	}

	/**
	 * Tells whether <code>op</code>, ignoring case, is a known
	 * instruction mnemonic.
	 */
	
	private boolean isInstruction(String op) {
		// The mnemonic is lower-cased before lookup, so Mnemonics.instructions must hold
		// lower-case entries.
		return Mnemonics.instructions.contains(op.toLowerCase());
	}
}
