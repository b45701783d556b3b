package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.MemorySpace64K;

import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Drives the main window as main builds it, through what its menus call. It needs a display
 * (xvfb-run). One window serves every test, since the devices map themselves into memory once.
 */
public class SwingUITest extends TestCase {
	static final String TEST_DATA_DIR = "./etc/test-files/";
	private static SwingUI ui;
	private CPU6811 cpu = CPU6811.getInstance();

	public SwingUITest(String name) {
		super(name);
	}

	protected void setUp() throws Exception {
		if (ui == null)
			onEDT(() -> ui = new SwingUI());
	}

	private static void onEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private String messages() {
		return ui.messages.getText();
	}

	/** Runs from pc, through the Go menu item, until the run stops. */
	private void goFrom(int pc) throws Exception {
		final Thread[] waiter = new Thread[1];
		onEDT(() -> {
			cpu.setPC(pc);
			waiter[0] = ui.go();
		});
		waiter[0].join(10000);
		onEDT(() -> { }); // the stop message is queued before the waiter ends
	}

	public void testStart() {
		assertTrue(messages().contains("sim11  -- a 68hc11 simulator"));
		String map = ui.configToString();
		assertTrue(map, map.contains("6000-7FFF RAM"));
		assertTrue(map, map.contains("E000-FFFF ROM"));
		assertTrue(map, map.contains("1000   PORTA"));
	}

	public void testLoadS19() throws Exception {
		onEDT(() -> ui.loadS19File(TEST_DATA_DIR + "foo.s19"));
		assertEquals(0xb6, MemorySpace64K.getInstance().getCell(0x6000).get());
		onEDT(() -> ui.loadS19File(TEST_DATA_DIR + "missing.s19"));
		assertTrue(messages().contains("No such S19 file: " + TEST_DATA_DIR + "missing.s19"));
	}

	public void testLoadUnloadLST() throws Exception {
		String name = TEST_DATA_DIR + "foo7000.lst";
		onEDT(() -> ui.loadLSTFile(name));
		assertEquals(5, ui.source.getModel().getSize());
		onEDT(() -> ui.loadLSTFile(name));
		assertTrue(messages().contains("LST file already loaded: " + name));
		onEDT(() -> ui.loadLSTFile(TEST_DATA_DIR + "missing.lst"));
		assertTrue(messages().contains("No such LST file: " + TEST_DATA_DIR + "missing.lst"));
		onEDT(() -> ui.unloadLSTFile(new File(name)));
		assertEquals(0, ui.source.getModel().getSize());
	}

	public void testStep() throws Exception {
		onEDT(() -> {
			ui.loadS19File(TEST_DATA_DIR + "foo.s19");
			cpu.setPC(0x6000);
			ui.step();
		});
		assertTrue(messages().contains("6000 LDAA 600A"));
		assertEquals(0x6003, cpu.getPC());
		assertEquals(3, cpu.getAccA());
	}

	public void testGoToSWI() throws Exception {
		onEDT(() -> ui.loadS19File(TEST_DATA_DIR + "foo.s19"));
		goFrom(0x6000);
		assertTrue(messages().contains("Stopped: Stopped by SWI instruction"));
		assertEquals(0, cpu.getAccA());
	}

	public void testGoToBreakpoint() throws Exception {
		String name = TEST_DATA_DIR + "foo.lst";
		onEDT(() -> {
			ui.loadS19File(TEST_DATA_DIR + "foo.s19");
			ui.loadLSTFile(name);
			ui.toggleBreakpoint(4); // bne loop, at 6007
		});
		try {
			goFrom(0x6000);
			assertTrue(messages().contains("Stopped: Stopped by breakpoint"));
			assertEquals(0x6007, cpu.getPC());
			assertEquals(4, ui.source.getSelectedIndex());
		} finally {
			onEDT(() -> {
				ui.toggleBreakpoint(4);
				ui.unloadLSTFile(new File(name));
			});
		}
	}

	public void testReset() throws Exception {
		onEDT(() -> {
			cpu.setPC(0x6000);
			ui.reset();
		});
		assertEquals(0xe000, cpu.getPC());
		assertEquals(0, cpu.getNCycles());
	}

	public void testRegisterEdit() throws Exception {
		RegisterPane paneA = (RegisterPane) ui.panes.get(0);
		JTextField field = (JTextField) paneA.getComponent(1);
		onEDT(() -> {
			field.setText("7F");
			field.postActionEvent();
		});
		assertEquals(0x7f, cpu.getAccA());
		onEDT(() -> {
			field.setText("zz");
			field.postActionEvent();
		});
		assertEquals(0x7f, cpu.getAccA());
		assertEquals("7F", field.getText());
		assertTrue(messages().contains("A: not a hex value: 'zz'"));
	}

	public void testROMWriteStopsGo() throws Exception {
		// STAA $E000, then BRA to itself: only the warning can end this run
		int[] program = { 0xb7, 0xe0, 0x00, 0x20, 0xfe };
		for (int i = 0; i < program.length; i++)
			MemorySpace64K.getInstance().getCell(0x6100 + i).set(program[i]);
		goFrom(0x6100);
		assertTrue(messages().contains("Stopped: Stopped by Warning"));
		assertTrue(messages().contains("Write to ROM: Write to ROM at location: 0xe000"));
	}
}
