/*
 * Displays eight consecutive bytes of simulated memory as a row of editable hex fields, under a
 * start-address field and a row of column offsets. startingAddress is shared by every part: the
 * address field changes it and redraws headers and fields, and each field's listeners read it when
 * they fire to find their cell. Enter in a field writes the parsed hex to memory, and doAction
 * does the same from the field's current text without an event. Moving the mouse out of a focused
 * field reloads all eight fields, and update() re-reads memory for outside callers.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MemoryDumpSwingNEW extends JPanel implements Refreshable {
	private int startingAddress;
	private static Dimension CONTENT_PREF_SIZE = new Dimension(25,20);
	private static Dimension CONTENT_MAX_SIZE = new Dimension(25,20);
	private static Font HEADER_OFFSET_FONT = new Font("Courier",Font.BOLD,14);
	private static Font CONTENT_FONT = new Font("Courier",Font.PLAIN,14);
	final static char[] HexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private JLabel[] headerLabels = new JLabel[8];
	private JTextField[] contentFields = new JTextField[8];
	private JLabel headerLabelStart;
	private MemorySpace mem = MemorySpace64K.getInstance();
	
	/**
	 * The start must be stored before the panes are built, because building the headers and fields
	 * fills them from startingAddress. No range check is made on it here.
	 */
	MemoryDumpSwingNEW(int start) {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		startingAddress = start;
		JComponent comp = createStartAddressPane();
		add(comp);
		comp = createColumnHeaders();
		add(comp);
		comp = createContentPane();
		add(comp);
	}
	
	private JComponent createStartAddressPane() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel("Start address: "), BorderLayout.WEST);
		JTextField starting = new JTextField(Utility.int16ToHex(startingAddress));
		starting.setFont(HEADER_OFFSET_FONT);
		starting.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JTextField f = (JTextField) e.getSource();
				try {
					// Hex text such as "ff8" gives 0xFF8. Empty text or a non-hex character throws
					// and is caught below.
					int newStart = Integer.parseInt(f.getText(), 16);
					// An address outside 0000-FFF8 is ignored, as bad text is: the eight cells
					// must lie in memory.
					if (newStart != startingAddress && newStart >= 0 && newStart <= 0xFFF8) {
						startingAddress = newStart;
						updateHeaders();
						updateContents();
					}
				} catch (NumberFormatException fmt) {
					System.out.println("Bad hex fmt");
				}				
			}
			
		});
		panel.add(starting, BorderLayout.EAST);
		return panel;
	}
	
	private JComponent createColumnHeaders() {
		Box box = Box.createHorizontalBox();
		headerLabelStart = new JLabel("???.  ");
		headerLabelStart.setFont(HEADER_OFFSET_FONT);
		box.add(headerLabelStart);
		for (int i=0; i<8; i++) {
			headerLabels[i] = new JLabel();
			headerLabels[i].setFont(HEADER_OFFSET_FONT);
			box.add(headerLabels[i]);
		}
		updateHeaders();
		return box;
	}
	
	private void updateHeaders() {
		String adr = Utility.int16ToHex(startingAddress);
		// Takes the first three characters of the address text: if that text is 0A10, the label
		// becomes "0A1-".
		String adrFirstPart = adr.substring(0,3)+"-";
		headerLabelStart.setText(adrFirstPart);
		for (int i = 0; i < 8; i++) {
			// Each offset is the low hex digit of start plus i, wrapping past F: a start of 0x0A1C
			// gives C, D, E, F, 0, 1, 2, 3.
			char offsetChar = HexDigits[((startingAddress%16)+i)%16];
			char[] chars = { ' ', offsetChar, ' ' };
			String offsetString = new String(chars);
			headerLabels[i].setText(offsetString);
		}		
	}
	
	private JComponent createContentPane() {
		Box box = Box.createHorizontalBox();
		box.add(Box.createHorizontalStrut(30));
		for (int i = 0; i < 8; i++) {
			contentFields[i] = new JTextField("??");
			contentFields[i].setFont(CONTENT_FONT);
			contentFields[i].setPreferredSize(CONTENT_PREF_SIZE);
			contentFields[i].setMaximumSize(CONTENT_MAX_SIZE);
			contentFields[i].addActionListener(createContentListener(i));
			contentFields[i].addMouseListener(createMouseListener(i));
			box.add(contentFields[i]);
		}
		updateContents();
		return box;
	}
	
	private void updateContents() {
		for (int i=0;i<8;i++) {
			String data;
			// A null cell displays "??"; otherwise its value goes through int8ToHex.
			Cell cell = mem.getCell(startingAddress+i);
			if (cell != null) {
				int contents = cell.get();
				data = Utility.int8ToHex(contents);
			} else {
				data = "??";
			}
			contentFields[i].setText(data);
		}
	}
	
	@Override
	public void update() {
		updateContents();
	}
	
	private ActionListener createContentListener(int i) {
		return new ContentListener(i);
	}
	
	/**
	 * index is fixed when the listener is made, while startingAddress is read on each call. Field
	 * 5 on a row starting at 0x0100 therefore writes 0x0105, and it follows the row when the row
	 * moves.
	 */
	class ContentListener implements ActionListener {
		
		private int index;

		ContentListener(int i) {
			super();
			index = i;
		}
		
		/**
		 * Reads the text from contentFields by index rather than from an event source, so a
		 * field's text can be committed without an ActionEvent. Bad hex prints a message and
		 * leaves memory unchanged.
		 */
		public void doAction() {
			int address = startingAddress + index;
			Cell cell = mem.getCell(address);
			try {
				int data = Integer.parseInt(contentFields[index].getText(), 16);
				if (cell != null) {
					cell.set(data);
				}
			} catch (NumberFormatException fmt) {
				System.out.println("Content Bad hex fmt");
			}
		}

		public void actionPerformed(ActionEvent e) {
			int address = startingAddress + index;
			Cell cell = mem.getCell(address);
			JTextField f = (JTextField) e.getSource();
			try {
				int data = Integer.parseInt(f.getText(), 16);
				// A null cell drops the edit silently. A parsed value reaches set with no range
				// check, and the field keeps the text as typed.
				if (cell != null) {
					cell.set(data);
				}
			} catch (NumberFormatException fmt) {
				Utility.int8ToHex(startingAddress);
				System.out.println("Content Bad hex fmt");
			}
		}		
	}
	
	private MouseListener createMouseListener(int i) {
		return new MyMouseListener(i);
	}

	class MyMouseListener extends MouseAdapter {
		private int index;

		MyMouseListener(int i) {
			super();
			index = i;
		}

		public void mouseExited(MouseEvent e) {
			System.out.println("Mouse exit field: " + index);
			System.out.println("focusOwner: "
					+ contentFields[index].isFocusOwner());
			// Only a field that still has focus triggers the reload, which overwrites all eight
			// fields, including any typed text not yet committed with Enter.
			if (contentFields[index].isFocusOwner()) {
				System.out.println("getText(): "
						+ contentFields[index].getText());
				update();
			}
		}
	}

}
