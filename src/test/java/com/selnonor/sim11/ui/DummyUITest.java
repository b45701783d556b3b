/*
 * JUnit 3 tests of file loading through a DummyUI and the shared LstLoader singleton. They cover
 * an S19 image loaded into memory, listing files read as source lines, rejection of duplicates and
 * unloading. setUp resets memory and the UI configuration before each test, but the loader's list
 * of loaded files is never reset. The LST tests therefore depend on running in the order in which
 * suite() adds them.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;

import java.io.File;
import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class DummyUITest extends TestCase {

	String TEST_DATA_DIR = "./etc/test-files/";
	private MemorySpace mem = MemorySpace64K.getInstance();
	private CPU6811 cpu = CPU6811.getInstance();
	private AbstractUI ui = new DummyUI();
	private LstLoader lstLoader = LstLoader.getInstance();
	
	public DummyUITest(String name) {
		super(name);
	}

    protected void setUp() {
		mem.init();
		ui.setConfig();
    }

	public static Test suite() {
		TestSuite suite= new TestSuite();
		
		suite.addTest(new DummyUITest("testOpenS19File"));
		suite.addTest(new DummyUITest("testOpenLSTFile"));
		suite.addTest(new DummyUITest("testOpenLSTFile2"));
		suite.addTest(new DummyUITest("testOpenLSTFile3"));
		suite.addTest(new DummyUITest("testOpenLSTFile4"));

		return suite;
	}
	
    public void testOpenS19File() {
		try {
			ui.loadS19(TEST_DATA_DIR + "foo.s19");
		} catch (IOException ex) {
			System.err.println(ex);
		}
		Cell cell = mem.getCell(0x6000);
		int ad = cell.getAddress();
		int v = cell.get();

		assertEquals(ad, 0x6000);
		assertEquals(v, 0xb6);
    }
    
    public void testOpenLSTFile() {
		String line = null;
		String shouldBe = null;
		SourceLine[] lines = null;

		try {
			lines = ui.loadLST(TEST_DATA_DIR + "foo.lst");
		} catch (IOException ex) {
			System.err.println(ex);
		} catch (Exception iEx) {
			System.err.println(iEx);
		}
        
		// foo.lst is expected to yield 9 numbered lines, numbered 1 to 9. Only the first two are
		// checked, for their text and for being of type OTHER or INSTRUCTION.
		assertEquals(9,lines.length);
		for (int i = 0; i<9; i++) {
			assertEquals(i+1,lines[i].lineNumber);
			line = lines[i].sourceCode;
			
			switch (i) {
				case 0:
					shouldBe= "       org $6000";
					assertEquals(shouldBe,line);					
					assertEquals(SourceLine.Type.OTHER,lines[i].type);
					break;
				case 1:
					shouldBe= "[ 4 ]  ldaa countLongVarName";
					assertEquals(shouldBe,line);					
					assertEquals(SourceLine.Type.INSTRUCTION,lines[i].type);
					break;
				default:
					break;
			}
		}
    }    
    
    public void testOpenLSTFile2() {
		try {
			lstLoader.loadLST(TEST_DATA_DIR + "foo7000.lst");
			lstLoader.getLoadedSrcFiles();
		} catch (IOException ex) {
			System.err.println(ex);
		}
        
		int nFiles = lstLoader.getLoadedSrcFiles().length;
		// Expecting two loaded files means that one file, loaded in an earlier test, must already
		// be registered with the singleton besides foo7000.lst.
		assertEquals(2,nFiles);
    }    

    public void testOpenLSTFile3() {
		try {
			lstLoader.loadLST(TEST_DATA_DIR + "foo7000.lst");
			// Reached only if the second load of foo7000.lst does not throw
			// NoDuplicateFileException, and it then fails the test.
			assertTrue(false);
		} catch (NoDuplicateFileException ex) {
			System.err.println(ex);
		} catch (IOException ex) {
			System.err.println(ex);
		}
        
		int nFiles = lstLoader.getLoadedSrcFiles().length;
		assertEquals(2,nFiles);
    }    

	public void testOpenLSTFile4() {
		// A new File with the same path works because unload matches files with equals, not by
		// identity alone.
		File fileToUnload = new File (TEST_DATA_DIR+"foo7000.lst");

		try {
			lstLoader.unload(fileToUnload);
		} catch (Exception ex) {
			System.err.println(ex);
		}
        
		int nFiles = lstLoader.getLoadedSrcFiles().length;
		assertEquals(1,nFiles);
    }    
}
