package com.selnonor.sim11.ui;

import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.devices.PortE;
import com.selnonor.sim11.devices.VoltageChangeListener;
import com.selnonor.sim11.devices.VoltageGetter;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements a JFrame with eight sliders, each a voltage
 * level 0-255.
 * 
 */
public class ADCui extends JFrame implements WindowListener, VoltageGetter {
	static final boolean DEBUG = false;
	/**
	 * getVoltages returns and PortE receives this same array, refilled from the sliders on each
	 * call.
	 */
	private int[] voltages = new int[8]; // copy it here
	private MemorySpace mem = MemorySpace64K.getInstance();
	private JSlider sliders[] = new JSlider[8];
	private PortE portE = PortE.getInstance();
	private VoltageChangeListener listener;
	ADCui() {
		setTitle("Analog voltages");
		// Closing disposes only this frame; the JVM keeps running.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().add(createPanel());
		addWindowListener(this);
		pack();
		// Moves only the sliders whose PortE value differs from the cached copy. setValue fires
		// that slider's ChangeListener, which pushes all eight values back to PortE.
		portE.addVoltageChangeListener(
			listener = new VoltageChangeListener() {
				public void perform(PortE port) {
					int[] v = portE.getVoltages();
					for (int i = 0; i < 8; i++) {
						if (v[i] != voltages[i]) {
							sliders[i].setValue(v[i]);
						}
					}
				}
			});
		setLocation(950, 300);
		setVisible(true);
	}
	/**
	 * Gets the current voltages from the sliders and
	 * returns it an the int[]
	 * @return the voltages on ports AN0..AN7 (values from 0-255)
	 */
	public int[] getVoltages() {
		for (int i = 0; i < 8; i++)
			voltages[i] = sliders[i].getValue();
		return voltages;
	}
	// Build the panel containing the sliders.
	JComponent createPanel() {
		JComponent panel = Box.createVerticalBox();
		for (int i = 0; i < 8; i++) {
			JPanel channelPanel = new JPanel(new BorderLayout());
			// The 0-255 range is one byte per channel; each slider starts at Port E's voltage.
			sliders[i] = new JSlider(JSlider.HORIZONTAL, 0, 255, portE.getVoltages()[i]);
			// Labels are 1-based: "Channel 1" is index 0 (AN0).
			JLabel name = new JLabel("Channel " + (i + 1));
			sliders[i].addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					JSlider source = (JSlider) e.getSource();
					// Ignore positions while dragging and push only the settled value.
					if (!source.getValueIsAdjusting()) {
						// Refresh every entry from the sliders before handing the whole array to
						// PortE.
						getVoltages();
						portE.setVoltages(voltages);
					}
				}
			});
			// Now place the panel slider/label
			channelPanel.add(name, BorderLayout.WEST);
			channelPanel.add(sliders[i], BorderLayout.EAST);
			panel.add(channelPanel);
		}
		return panel;
	}
	// WindowListener method, called when a window-closing event occurs.
	public void windowClosing(WindowEvent e) {
		// DISPOSE_ON_CLOSE does the disposal; the closed frame stops listening to Port E.
		System.out.println("Closing ADCui frame.");
		portE.removeVoltageChangeListener(listener);
	}
	// Empty methods required by WindowListener interface,
	// for events we don't care about.
	public void windowOpened(WindowEvent e) {
	}
	public void windowClosed(WindowEvent e) {
	}
	public void windowIconified(WindowEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	public void windowActivated(WindowEvent e) {
	}
	public void windowDeactivated(WindowEvent e) {
	}
	public static void main(String[] args) {
		new ADCui();
	}
}
