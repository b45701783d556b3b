/*
 * Opens a frame showing the plain-text license file LICENSE-GPL.txt from the SIM11_HOME directory
 * in a read-only scrollable pane, with no link handling. A failed load prints a hint about
 * SIM11_HOME and shows no frame.
 */
package com.selnonor.sim11.ui;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows the license text from the SIM11_HOME directory in a
 * scrollable, non-editable frame.
 */
public class LicenseInfo extends JFrame {
	String SIM11_HOME = System.getProperty("SIM11_HOME");
	
	LicenseInfo() {
		JEditorPane infoPane = null;
		JScrollPane scroll = null;
		String url = "file:"+SIM11_HOME+"/LICENSE-GPL.txt";
		
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		try {
			infoPane = new JEditorPane(url);
			infoPane.setEditable(false);
			scroll = new JScrollPane(infoPane);
			setLocation(300,400);
			setSize(400,150);
			setVisible(true);
			getContentPane().add(scroll);
			pack();
			// Replaces the size computed by pack, so the frame ends up 600 by 300 pixels.
			setSize(600,300);
			show();
		} catch (IOException e) {
			System.out.println("Got unexpected exception: "+e);
			System.out.println("\nProbable reason: the Property \"SIM11_HOME\"\n"+
					" (currently: "+SIM11_HOME+")\n was incorrectly set."); 
		}
	}
	
	public static void main(String[] args) {
		new LicenseInfo();
	}
}
