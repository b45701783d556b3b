package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.MemorySpace64K;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Drives the main window as main builds it, through what its menus call. It needs a display
 * (xvfb-run). One window serves every test, since the devices map themselves into memory once.
 */
public class SwingUITest extends TestCase {
	static final String TEST_DATA_DIR = "./etc/test-files/";
	private static SwingUI ui;
	/** One robot, as each one listens to the ports */
	private static Robot robot;
	private CPU6811 cpu = CPU6811.getInstance();

	public SwingUITest(String name) {
		super(name);
	}

	/**
	 * testStopEndsARun comes first, while BRA is the only instruction that has run: the JIT then
	 * compiles the whole run loop, as in a new simulator running one short loop.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTest(new SwingUITest("testStopEndsARun"));
		for (Test test : Collections.list(new TestSuite(SwingUITest.class).tests()))
			if (!((TestCase) test).getName().equals("testStopEndsARun"))
				suite.addTest(test);
		return suite;
	}

	protected void setUp() throws Exception {
		if (ui == null)
			onEDT(() -> {
				ui = new SwingUI();
				robot = new Robot(); // what Windows / Robot calls
			});
	}

	private static void onEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	private String messages() {
		return ui.messages.getText();
	}

	/** Runs from pc, through the Go menu item, until the run stops. */
	private void goFrom(int pc) throws Exception {
		join(start(pc));
	}

	/** Starts a run from pc through the Go menu item; returns the thread that waits for its end. */
	private Thread start(int pc) throws Exception {
		final Thread[] waiter = new Thread[1];
		onEDT(() -> {
			cpu.setPC(pc);
			waiter[0] = ui.go();
		});
		return waiter[0];
	}

	private static void join(Thread waiter) throws Exception {
		waiter.join(10000);
		onEDT(() -> { }); // the stop message is queued before the waiter ends
	}

	/** Stops a run as Run / Stop does, and waits for its end. */
	private void stop(Thread waiter) throws Exception {
		onEDT(() -> cpu.stopSim());
		join(waiter);
		assertEquals(CPU6811.IDLE, cpu.getState());
	}

	private static int peek(int address) {
		return MemorySpace64K.getInstance().getCell(address).get();
	}

	/** Waits up to five seconds for the condition. */
	private static boolean waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 50 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		return condition.getAsBoolean();
	}

	/** Puts the bytes in memory from address on. */
	private static void poke(int address, int... bytes) {
		for (int i = 0; i < bytes.length; i++)
			MemorySpace64K.getInstance().getCell(address + i).set(bytes[i]);
	}

	/** The component beside the label with this text: the next one in the label's panel */
	private static Component besideLabel(Container c, String text) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component child = c.getComponent(i);
			if (child instanceof JLabel && text.equals(((JLabel) child).getText()))
				return c.getComponent(i + 1);
			if (child instanceof Container) {
				Component found = besideLabel((Container) child, text);
				if (found != null)
					return found;
			}
		}
		return null;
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

	public void testStopEndsARun() throws Exception {
		poke(0x6000, 0x20, 0xfe); // BRA *
		cpu.removeALLTimedEvents(); // nothing else in the loop
		Thread waiter = start(0x6000);
		Thread.sleep(2000); // long enough for the run loop to be compiled
		try {
			stop(waiter);
			assertTrue(messages().contains("Stopped: Stopped by user"));
		} finally {
			onEDT(() -> ui.reset()); // the timer's chain again
		}
	}

	public void testTimerInterruptsAfterReset() throws Exception {
		// $D0: JMP $6020; TOI on; CLI; BRA *. At $6020: INC $7000; clear TOF; RTI
		poke(0x6000, 0x86, 0x7e, 0x97, 0xd0, 0xcc, 0x60, 0x20, 0xdd, 0xd1, 0x86, 0x80,
				0xb7, 0x10, 0x24, 0x0e, 0x20, 0xfe);
		poke(0x6020, 0x7c, 0x70, 0x00, 0x86, 0x80, 0xb7, 0x10, 0x25, 0x3b);
		poke(0x7000, 0);
		onEDT(() -> ui.reset());
		Thread waiter = start(0x6000);
		boolean counted = waitFor(() -> peek(0x7000) > 1);
		stop(waiter);
		assertTrue(counted);
		// the next program, loaded after a Reset, enables no interrupt
		onEDT(() -> ui.reset());
		assertEquals(0, peek(0x1024));
		assertEquals(0, peek(0x1025));
		poke(0x6000, 0x20, 0xfe);
		int count = peek(0x7000);
		waiter = start(0x6000);
		Thread.sleep(500);
		stop(waiter);
		assertEquals(count, peek(0x7000));
	}

	public void testRobotDrivesAfterReset() throws Exception {
		JLabel x = (JLabel) besideLabel(robot.getContentPane(), "X: ");
		// CLR PORTG (forward); LDAA #$30, STAA PORTA (both on); BRA *
		poke(0x6000, 0x7f, 0x11, 0x00, 0x86, 0x30, 0xb7, 0x10, 0x00, 0x20, 0xfe);
		for (int run = 0; run < 2; run++) {
			String before = x.getText();
			Thread waiter = start(0x6000);
			boolean moved = waitFor(() -> !x.getText().equals(before));
			stop(waiter);
			assertTrue("run " + run, moved);
			onEDT(() -> ui.reset());
		}
	}

	public void testRobotDrivesStraightAgain() throws Exception {
		JLabel x = (JLabel) besideLabel(robot.getContentPane(), "X: ");
		JLabel angle = (JLabel) besideLabel(robot.getContentPane(), "Angle: ");
		// CLR PORTG; LDAA #$30, STAA PORTA; LDY #8; 8 x 65535 DEX/BNE; CLR PORTA; SWI
		poke(0x6000, 0x7f, 0x11, 0x00, 0x86, 0x30, 0xb7, 0x10, 0x00, 0x18, 0xce, 0x00, 0x08,
				0xce, 0xff, 0xff, 0x09, 0x26, 0xfd, 0x18, 0x09, 0x26, 0xf6, 0x7f, 0x10, 0x00, 0x3f);
		onEDT(() -> ui.reset());
		double[] xs = new double[3];
		xs[0] = Double.parseDouble(x.getText());
		for (int run = 1; run <= 2; run++) {
			goFrom(0x6000);
			xs[run] = Double.parseDouble(x.getText());
		}
		assertEquals(xs[1] - xs[0], xs[2] - xs[1], 0.011);
		assertEquals("0.0", angle.getText());
	}

	public void testADWindowShowsPortE() throws Exception {
		JToggleButton bow = (JToggleButton) besideLabel(robot.getContentPane(), "Bow: ");
		ADCui[] ad = new ADCui[1];
		onEDT(() -> ad[0] = new ADCui()); // what Windows / A/D calls
		try {
			// convert channel 2, store ADR3 at $7000, SWI
			poke(0x6000, 0x86, 0x02, 0xb7, 0x10, 0x30, 0xb6, 0x10, 0x30, 0x2a, 0xfb,
					0xb6, 0x10, 0x33, 0xb7, 0x70, 0x00, 0x3f);
			goFrom(0x6000);
			JSlider channel3 = (JSlider) besideLabel(ad[0].getContentPane(), "Channel 3");
			assertEquals(channel3.getValue(), peek(0x7000));
			JSlider channel1 = (JSlider) besideLabel(ad[0].getContentPane(), "Channel 1");
			onEDT(() -> channel1.setValue(channel1.getValue() + 1));
			assertEquals("OK", bow.getText());
		} finally {
			onEDT(() -> ad[0].dispose());
		}
	}

	public void testRobotShowsForward() throws Exception {
		JLabel star = (JLabel) besideLabel(robot.getContentPane(), "Starboard: ");
		JLabel port = (JLabel) besideLabel(robot.getContentPane(), "Port: ");
		// CLR PORTG (forward); LDAA #$30, STAA PORTA (both on); SWI
		poke(0x6000, 0x7f, 0x11, 0x00, 0x86, 0x30, 0xb7, 0x10, 0x00, 0x3f);
		goFrom(0x6000);
		for (JLabel state : new JLabel[] { star, port }) {
			assertEquals("ON", state.getText());
			assertEquals("FWD", ((JLabel) state.getParent().getComponent(2)).getText());
		}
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
		poke(0x6100, 0xb7, 0xe0, 0x00, 0x20, 0xfe);
		goFrom(0x6100);
		assertTrue(messages().contains("Stopped: Stopped by Warning"));
		assertTrue(messages().contains("Write to ROM: Write to ROM at location: 0xe000"));
	}

	public void testBowBumperReachesADR3() throws Exception {
		JToggleButton bow = (JToggleButton) besideLabel(robot.getContentPane(), "Bow: ");
		onEDT(() -> bow.doClick());
		// LDAA #$10 (channels 0-3), STAA ADCTL; wait: LDAA ADCTL, BPL wait; LDAB ADR3; SWI
		poke(0x6200, 0x86, 0x10, 0xb7, 0x10, 0x30, 0xb6, 0x10, 0x30, 0x2a, 0xfb,
				0xf6, 0x10, 0x33, 0x3f);
		try {
			goFrom(0x6200);
			assertEquals(16, cpu.getAccB()); // the robot's hit voltage on channel 2
		} finally {
			onEDT(() -> bow.doClick());
		}
	}

	public void testMotorsMoveRobot() throws Exception {
		JLabel x = (JLabel) besideLabel(robot.getContentPane(), "X: ");
		double startX = Double.parseDouble(x.getText());
		// LDAA #0, STAA PORTG (forward); LDAA #$30, STAA PORTA (both on);
		// LDY #4; outer: LDX #$FFFF; inner: DEX, BNE inner; DEY, BNE outer; SWI
		poke(0x6300, 0x86, 0x00, 0xb7, 0x11, 0x00, 0x86, 0x30, 0xb7, 0x10, 0x00,
				0x18, 0xce, 0x00, 0x04, 0xce, 0xff, 0xff, 0x09, 0x26, 0xfd,
				0x18, 0x09, 0x26, 0xf6, 0x3f);
		goFrom(0x6300);
		assertTrue(messages().contains("Stopped: Stopped by SWI instruction"));
		assertTrue(x.getText(), Double.parseDouble(x.getText()) > startX + 0.1);
	}

	public void testHelpWindowsFindTheirFiles() throws Exception {
		System.setProperty("SIM11_HOME", new File("etc").getAbsolutePath());
		onEDT(() -> {
			assertTrue(new GeneralInfo().isVisible());
			assertTrue(new LabInfo().isVisible());
			assertTrue(new LicenseInfo().isVisible());
		});
	}
}
