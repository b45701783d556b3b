/*
 * Shows the given text in a read-only plain-text pane inside a scrollable window at (100, 50);
 * closing it disposes only this frame.
 */
package com.selnonor.sim11.ui;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class ConfigInfo extends JFrame {
	/**
	 * These sizes are mutable statics, so a change affects only frames built afterward.
	 */
	public static int WIDTH=230,
		HEIGHT=650;
	ConfigInfo(String info) {
		JEditorPane infoPane = null;
		JScrollPane scroll = null;
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		infoPane = new JEditorPane("text/plain", info);
		infoPane.setEditable(false);
		scroll = new JScrollPane(infoPane);
		
		setLocation(100, 50);
		getContentPane().add(scroll);
		setSize(WIDTH, HEIGHT);
		setVisible(true);
		show();
	}
	public static void main(String[] args) {
		new ConfigInfo("Hello world");
	}
}
