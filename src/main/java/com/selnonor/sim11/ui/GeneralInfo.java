/*
 * Opens a frame that shows the HTML page GeneralInfo.html from the directory named by the
 * SIM11_HOME system property, read-only and scrollable. The constructor loads the page and then
 * builds and shows the frame. The inner Hyperactive listener follows each activated link inside
 * the same pane. If the page cannot be loaded, only a hint about SIM11_HOME is printed and the
 * frame is not shown.
 */
package com.selnonor.sim11.ui;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Shows GeneralInfo.html from the SIM11_HOME directory in a
 * scrollable, non-editable frame with working hyperlinks.
 */
public class GeneralInfo extends JFrame {
	String SIM11_HOME = System.getProperty("SIM11_HOME");
	public static int WIDTH = 750;
	public static int HEIGHT = 600;
	
	GeneralInfo() {
		JEditorPane infoPane = null;
		JScrollPane scroll = null;
		// With SIM11_HOME unset, the concatenation yields "file:null/GeneralInfo.html", so setPage
		// below fails and the catch block reports it.
		String url = "file:"+SIM11_HOME+"/GeneralInfo.html";
		
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		try {
			// Made read-only before the page loads: the change rebuilds the views, which would
			// race with the thread that loads an HTML page.
			infoPane = new JEditorPane();
			infoPane.setEditable(false);
			infoPane.setPage(url);
			infoPane.addHyperlinkListener(new Hyperactive());
			scroll = new JScrollPane(infoPane);
			setLocation(100,50);
			getContentPane().add(scroll);
			setSize(WIDTH,HEIGHT);
			setVisible(true);
			show();
		} catch (IOException e) {
			System.out.println("Got unexpected exception: "+e);
			System.out.println("\nProbable reason: the Property \"SIM11_HOME\"\n"+
					" (currently: "+SIM11_HOME+")\n was incorrectly set."); 
		}
	}
	    
	class Hyperactive implements HyperlinkListener {
		/**
		 * Only ACTIVATED events are handled, so hovering does nothing. A frame-targeted link is
		 * handed to the HTMLDocument so that only the target frame changes. Any other link
		 * replaces the whole page in this pane.
		 */
		public void hyperlinkUpdate(HyperlinkEvent e) {
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				JEditorPane pane = (JEditorPane) e.getSource();
				if (e instanceof HTMLFrameHyperlinkEvent) {
					HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;
					HTMLDocument doc = (HTMLDocument)pane.getDocument();
					doc.processHTMLFrameHyperlinkEvent(evt); 
				} else {
					try {
						pane.setPage(e.getURL());
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
			}
		}
	}
	
	public static void main(String[] args) {
		new GeneralInfo();
	}
}
