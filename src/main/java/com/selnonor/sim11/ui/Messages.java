/*
 * A text pane that collects styled messages and trace lines inside its own titled scroll pane,
 * which callers fetch with getScrollable. The constructor builds a table of named styles and seeds
 * the document with blank lines. showMessage then inserts each message just before those lines, so
 * the text always ends in that padding. Before inserting, it may move the viewport down toward the
 * bottom.
 */
package com.selnonor.sim11.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class Messages extends JTextPane {
	final static Dimension TRACE_PREF = new Dimension(650, 300);
	
	/**
	 * The document always ends with N_BLANK_LINES copies of BLANK_LINE. BLANK_LINE_LENGTH must
	 * equal BLANK_LINE's length, because 10 × 2 = 20 characters are subtracted from the end to
	 * find the insertion point.
	 */
	private final int N_BLANK_LINES = 10;
	private final String BLANK_LINE = " \n";
	private final int BLANK_LINE_LENGTH = 2;

	
	final static Color LEGAL_COLOR = Color.RED;
	final static boolean LEGAL_ITALIC = false;
	final static boolean LEGAL_BOLD = false;
	final static int LEGAL_SIZE = 10;
	
	/**
	 * Maps the names none, message, legal, trace and UIwarning to styles; showMessage looks up
	 * callers' style names here.
	 */
	private Hashtable styleAttributes;

	// Style objects
	private StyleContext sc = new StyleContext();
	private DefaultStyledDocument styledDoc = new DefaultStyledDocument(sc);

	// text pane for output messages
	private Document traceMsgDoc;
	private JScrollPane traceMsgScroll;

	Messages() {
		int i;
		createStyles(sc);

		traceMsgDoc = this.getDocument();
		traceMsgScroll = new JScrollPane(this);
		traceMsgScroll.setPreferredSize(TRACE_PREF);
		String title = "Messages and Traces";
		traceMsgScroll.setBorder(BorderFactory.createTitledBorder(title));

		// lead with a bunch of blank lines
		Style s = (Style) styleAttributes.get("message");
		try {
			for (i = 0; i < N_BLANK_LINES; i++) {
				traceMsgDoc.insertString(traceMsgDoc.getLength(),
						BLANK_LINE, s);
			}
		} catch (BadLocationException badLocation) {
			System.err.println("Couldn't insert BLANK lines text.");
			// A failed insert ends the whole program with status 1.
			System.exit(1);
		}

	}

	public JScrollPane getScrollable() {
		return traceMsgScroll;
	}
	
	private void createStyles(StyleContext sc) {
		Style style;

		styleAttributes = new Hashtable();

		// OUTPUT text styles
		style = (Style) sc.addStyle(null, null);
		styleAttributes.put("none", style);
		style = (Style) sc.addStyle(null, null);
		StyleConstants.setForeground(style, Color.blue);
		styleAttributes.put("message", style);
		style = (Style) sc.addStyle(null, null);
		StyleConstants.setForeground(style, LEGAL_COLOR);
		StyleConstants.setItalic(style, LEGAL_ITALIC);
		StyleConstants.setBold(style, LEGAL_BOLD);
		StyleConstants.setFontSize(style, LEGAL_SIZE);
		styleAttributes.put("legal", style);
		style = (Style) sc.addStyle(null, null);
		StyleConstants.setForeground(style, Color.black);
		StyleConstants.setFontFamily(style, "Courier");
		styleAttributes.put("trace", style);
		style = (Style) sc.addStyle(null, null);
		StyleConstants.setForeground(style, Color.red);
		StyleConstants.setItalic(style, true);
		styleAttributes.put("UIwarning", style);
	}

	public void showMessage(String msg) {
		showMessage(msg, "message");
	}

	public void showMessage(String msg, String style) {
		int realHeight = this.getHeight();
		JViewport viewport = traceMsgScroll.getViewport();
		Point viewPosition = viewport.getViewPosition();
		int viewTop = viewPosition.y;
		int scrollStep = 250;
		int scrollMargin = 440;
		// Scrolls only when the view top is more than 440 pixels above the pane's bottom, measured
		// before the new text is added. y then grows in 250-pixel steps while another step still
		// fits. With height 1000 and top 0, y goes to 250, 500 and 750; 750 + 250 is not below
		// 1000, so the view stops at 750.
		if (viewTop + scrollMargin < realHeight) {
			viewPosition.y += scrollStep;
			while (viewPosition.y + scrollStep < realHeight) {
				viewPosition.y += scrollStep;
			}
			traceMsgScroll.getViewport().setViewPosition(viewPosition);
		}

		try {
			// A style name not in the table yields null here.
			Style s = (Style) styleAttributes.get(style);
			// insert ahead of the trailing blank lines
			traceMsgDoc.insertString(traceMsgDoc.getLength()
					- BLANK_LINE_LENGTH * N_BLANK_LINES, msg, s);
		} catch (BadLocationException ble) {
			System.err.println("Couldn't insert text.");
			System.exit(1);
		}
	}

}
