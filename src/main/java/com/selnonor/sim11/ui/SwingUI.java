/*
 * Builds the simulator's main window and routes menu actions, register edits and source-list
 * clicks to the simulator engine. The constructor prepares memory, the configuration and the
 * warning handler, then lays out the register, stats and memory dump panes, the source list and
 * the messages. Load, step, reset and register edits end in refresh, so every pane and the source
 * selection follow the CPU. Go starts a run on the engine's thread; a waiter thread blocks until
 * the run ends and then posts the refresh and the stop reason back to the event thread.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.CPU6811;
import com.selnonor.sim11.Sim6811;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.Warn;
import com.selnonor.sim11.devices.LCD;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The simulator's main window and the program's start. It holds the register, stats and memory
 * dump panes, the source listing and the messages, and opens every other window from its menus.
 * All of its methods run on the event thread, except the wait for the end of a run.
 */
public class SwingUI extends AbstractUI {
	JFrame frame = new JFrame("sim11 -- " + Version.get());
	Messages messages = new Messages();
	/** Every pane that re-reads the simulator after a step, stop, reset, load or edit */
	ArrayList<Refreshable> panes = new ArrayList<Refreshable>();
	/**
	 * Backs the source list; its indexes are the ones toggleBreakpoint and refresh use.
	 */
	private DefaultListModel<SourceLine> sourceLines = new DefaultListModel<SourceLine>();
	JList<SourceLine> source = new JList<SourceLine>(sourceLines);

	/**
	 * Memory cells are null until init(), so it comes first, then the built-in configuration,
	 * then the window.
	 */
	SwingUI() {
		mem.init();
		setConfig();
		Warn.setHandler(new Warn.Handler() {
			public void handle(final Warn.Warning warning) {
				// A warning met during a run also ends it; the engine keeps this reason.
				if (cpu.getState() == CPU6811.RUNNING)
					cpu.stopSim(CPU6811.StopReason.STOPPED_BY_WARNING);
				// The message goes through invokeLater, so the handler can be called off the event
				// thread without touching Swing directly.
				SwingUtilities.invokeLater(() -> messages.showMessage(
						warning.getName() + ": " + warning.getMessage() + "\n", "UIwarning"));
			}
		});
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setJMenuBar(createMenus());
		frame.getContentPane().add(createStatePane(), BorderLayout.WEST);
		frame.getContentPane().add(new JSplitPane(JSplitPane.VERTICAL_SPLIT,
				createSourcePane(), messages.getScrollable()), BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
		messages.showMessage(versionToString() + "\n\n", "legal");
		// Fills every pane from the simulator's state before the user has done anything.
		refresh();
	}

	private Component createStatePane() {
		Box box = Box.createVerticalBox();
		box.setBorder(BorderFactory.createTitledBorder("CPU"));
		addRegister(box, "A", Sim6811::AccAToHexString, Sim6811::SetAccA);
		addRegister(box, "B", Sim6811::AccBToHexString, Sim6811::SetAccB);
		addRegister(box, "X", Sim6811::IXToHexString, Sim6811::SetIX);
		addRegister(box, "Y", Sim6811::IYToHexString, Sim6811::SetIY);
		addRegister(box, "SP", Sim6811::SPToHexString, Sim6811::SetSP);
		addRegister(box, "PC", Sim6811::PCToHexString, Sim6811::SetPC);
		// CC is parsed as hex here; non-hex text throws NumberFormatException, which addRegister
		// catches.
		addRegister(box, "CC", Sim6811::CCToHexString, s -> cpu.setCC(Integer.parseInt(s, 16)));
		box.add(Box.createVerticalStrut(10));
		addPane(box, new StatsPane("Cycles", Sim6811::NCyclesToString));
		addPane(box, new StatsPane("Instructions", Sim6811::NInstructionsToString));
		addPane(box, new StatsPane("Reads", Sim6811::NReadsToString));
		addPane(box, new StatsPane("Writes", Sim6811::NWritesToString));
		addPane(box, new StatsPane("Warnings", Warn::getNumWarningsToString));
		// One memory dump pane per address in DEFAULT_MEM_DUMPS, each below a strut.
		for (int address : DEFAULT_MEM_DUMPS) {
			box.add(Box.createVerticalStrut(10));
			addPane(box, new MemoryDumpSwingNEW(address));
		}
		// At the top of the west side, at its preferred height
		JPanel west = new JPanel(new BorderLayout());
		west.add(box, BorderLayout.NORTH);
		return west;
	}

	private void addPane(Box box, Component pane) {
		box.add(pane);
		// Every component passed here must implement Refreshable, or this cast throws
		// ClassCastException.
		panes.add((Refreshable) pane);
	}

	/**
	 * Enter in the field hands its text to setter; text that is not hex leaves the register as it
	 * was and is reported.
	 */
	private void addRegister(Box box, String name, Refresh refresh, final Consumer<String> setter) {
		addPane(box, new RegisterPane(name, refresh, e -> {
			String text = ((JTextField) e.getSource()).getText();
			try {
				setter.accept(text);
			} catch (NumberFormatException ex) {
				messages.showMessage(name + ": not a hex value: '" + text + "'\n", "UIwarning");
			}
			// Refreshes after success or failure, so the field shows the register's real value
			// again: typing zz into A while it holds 7F leaves 7F in the field.
			refresh();
		}));
	}

	private Component createSourcePane() {
		source.setFont(new Font("Monospaced", Font.PLAIN, 12));
		source.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				SourceLine line = (SourceLine) value;
				// Breakpoint lines get "B " and all others two spaces, so the line numbers stay in
				// one column.
				String mark = isBreakpoint(line) ? "B " : "  ";
				return super.getListCellRendererComponent(list, mark + line.lineNumber + "  " +
						line.sourceCode, index, isSelected, cellHasFocus);
			}
		});
		source.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int index = source.locationToIndex(e.getPoint());
				// locationToIndex gives -1 on an empty list, so only a double-click on a real row
				// toggles.
				if (e.getClickCount() == 2 && index >= 0)
					toggleBreakpoint(index);
			}
		});
		JScrollPane scroll = new JScrollPane(source);
		scroll.setBorder(BorderFactory.createTitledBorder("Source (double-click: breakpoint)"));
		scroll.setPreferredSize(Messages.TRACE_PREF);
		return scroll;
	}

	private boolean isBreakpoint(SourceLine line) {
		// Only instruction lines are checked against the CPU, so other lines never show a mark.
		return line.type == SourceLine.Type.INSTRUCTION && cpu.isBreakpoint(line.PC);
	}

	private JMenuBar createMenus() {
		JMenuBar bar = new JMenuBar();
		JMenu file = new JMenu("File");
		addItem(file, "Load S19...", e -> {
			String name = chooseFile("Load S19");
			if (name != null)
				loadS19File(name);
		});
		addItem(file, "Load LST...", e -> {
			String name = chooseFile("Load LST");
			if (name != null)
				loadLSTFile(name);
		});
		addItem(file, "Unload LST...", e -> {
			File[] files = lstLoader.getLoadedSrcFiles();
			// With nothing loaded, a message is shown instead of a dialog that would offer no
			// choice.
			if (files.length == 0) {
				messages.showMessage("No LST file is loaded\n");
				return;
			}
			File chosen = (File) JOptionPane.showInputDialog(frame, "Unload which file?",
					"Unload LST", JOptionPane.QUESTION_MESSAGE, null, files, files[0]);
			// showInputDialog returns null when the dialog is cancelled.
			if (chosen != null)
				unloadLSTFile(chosen);
		});
		addItem(file, "Exit", e -> System.exit(0));
		bar.add(file);
		JMenu run = new JMenu("Run");
		addItem(run, "Step", e -> step());
		addItem(run, "Go", e -> go());
		addItem(run, "Stop", e -> cpu.stopSim());
		addItem(run, "Reset", e -> reset());
		bar.add(run);
		JMenu windows = new JMenu("Windows");
		addItem(windows, "Viewpoint...", e -> {
			String text = JOptionPane.showInputDialog(frame, "Address to watch (hex):");
			// Null means the dialog was cancelled; the hex text is parsed in openViewpoint.
			if (text != null)
				openViewpoint(text);
		});
		addItem(windows, "A/D", e -> new ADCui());
		addItem(windows, "LCD", e -> new LCDui(LCD.LCD_BASE_ADDRESS));
		addItem(windows, "SCI", e -> new SCIui());
		addItem(windows, "Robot", e -> new Robot());
		bar.add(windows);
		JMenu help = new JMenu("Help");
		addItem(help, "General info", e -> new GeneralInfo());
		addItem(help, "Lab info", e -> new LabInfo());
		addItem(help, "License", e -> new LicenseInfo());
		addItem(help, "Configuration", e -> new ConfigInfo(configToString()));
		addItem(help, "Version", e -> messages.showMessage(versionToString() + "\n\n", "legal"));
		bar.add(help);
		return bar;
	}

	private void addItem(JMenu menu, String name, ActionListener listener) {
		JMenuItem item = new JMenuItem(name);
		item.addActionListener(listener);
		menu.add(item);
	}

	/** @return the chosen file's path, or null when the dialog is cancelled */
	private String chooseFile(String title) {
		JFileChooser chooser = new JFileChooser(".");
		chooser.setDialogTitle(title);
		if (chooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION)
			return null;
		return chooser.getSelectedFile().getPath();
	}

	void loadS19File(String name) {
		try {
			loadS19(name);
			messages.showMessage("Loaded S19 file " + name + "\n");
		} catch (NoS19FileException e) {
			messages.showMessage("No such S19 file: " + e.getMessage() + "\n", "UIwarning");
		} catch (IOException e) {
			messages.showMessage("Could not read S19 file " + name + ": " + e + "\n", "UIwarning");
		}
		// Refreshes even after a failed load, so the panes show whatever memory now holds.
		refresh();
	}

	void loadLSTFile(String name) {
		try {
			// loadLST returns every loaded file's source lines, which replace the list; if it
			// throws, the list is left as it was.
			showSource(loadLST(name));
			messages.showMessage("Loaded LST file " + name + "\n");
		} catch (NoLSTFileException e) {
			messages.showMessage("No such LST file: " + e.getMessage() + "\n", "UIwarning");
		} catch (NoDuplicateFileException e) {
			messages.showMessage("LST file already loaded: " + e.getMessage() + "\n", "UIwarning");
		}
	}

	void unloadLSTFile(File file) {
		// unload returns the lines of the files still loaded, so the list shrinks to those.
		showSource(unload(file));
		messages.showMessage("Unloaded LST file " + file + "\n");
	}

	private void showSource(SourceLine[] lines) {
		sourceLines.clear();
		for (SourceLine line : lines)
			sourceLines.addElement(line);
		// Re-selects the line at PC in the new list.
		refresh();
	}

	void toggleBreakpoint(int index) {
		SourceLine line = sourceLines.get(index);
		// Lines that are not instructions have no PC to break on, so they are ignored.
		if (line.type != SourceLine.Type.INSTRUCTION)
			return;
		// Returns true when the breakpoint is now set, false when it was cleared.
		boolean set = cpu.toggleBreakpoint(line.PC);
		messages.showMessage("Breakpoint " + (set ? "set" : "cleared") + " at " +
				Utility.int16ToHex(line.PC) + "\n");
		// The model is unchanged, so a repaint is what redraws the B mark.
		source.repaint();
	}

	/** Ignored while a run is going. */
	void step() {
		// While a run is going, a step leaves the CPU as it is.
		if (cpu.getState() == CPU6811.RUNNING)
			return;
		// stepUI returns the step's trace text, shown in the trace style.
		messages.showMessage(stepUI(), "trace");
		refresh();
	}

	/**
	 * Starts a run; a second thread waits for its end, then shows why it stopped.
	 * @return the waiting thread, or null when a run is already going
	 */
	Thread go() {
		if (cpu.getState() == CPU6811.RUNNING)
			return null;
		((Thread) cpu.go(0)).start();
		Thread waiter = new Thread(() -> {
			// Waiting on this thread keeps the event thread free, so Stop stays usable during the
			// run.
			cpu.waitNotRunning();
			SwingUtilities.invokeLater(() -> {
				refresh();
				messages.showMessage("Stopped: " + cpu.getStopReason() + "\n");
			});
		});
		waiter.start();
		// Returned so a caller can join it and wait for the stop message to be queued.
		return waiter;
	}

	void reset() {
		cpu.reset();
		refresh();
	}

	void openViewpoint(String text) {
		try {
			// Surrounding spaces are trimmed, so " 1000 " opens a viewpoint at 0x1000.
			new Viewpoint(Integer.parseInt(text.trim(), 16));
		} catch (NumberFormatException e) {
			messages.showMessage("Not a hex address: '" + text + "'\n", "UIwarning");
		}
	}

	/** Every pane re-reads the simulator, and the source line at PC is selected. */
	void refresh() {
		for (Refreshable pane : panes)
			pane.update();
		source.clearSelection();
		// Selects the first instruction line whose PC equals the CPU's PC; with no match the
		// selection stays cleared.
		for (int i = 0; i < sourceLines.size(); i++) {
			SourceLine line = sourceLines.get(i);
			if (line.type == SourceLine.Type.INSTRUCTION && line.PC == cpu.getPC()) {
				source.setSelectedIndex(i);
				source.ensureIndexIsVisible(i);
				break;
			}
		}
	}

	public static void main(String[] args) {
		// The window is built on the event thread, as the rest of the class expects.
		SwingUtilities.invokeLater(() -> new SwingUI());
	}
}
