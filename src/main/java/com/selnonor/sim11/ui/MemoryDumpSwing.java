/*
 * Shows eight consecutive bytes of simulated memory as a row of editable hex fields. Above them
 * sit a start-address field and a row of column offsets. startingAddress is the state every part
 * shares: the address field changes it and redraws headers and contents, and each content field's
 * listeners read it when they fire to find their cell. update() re-reads memory into the fields so
 * that changes made elsewhere show up.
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

public class MemoryDumpSwing extends JPanel implements Refreshable {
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
	/**
	 * Every read and write goes straight to the cells of the memory returned by
	 * MemorySpace64K.getInstance(), so an edit here changes simulator state at once.
	 */
	private MemorySpace mem = MemorySpace64K.getInstance();
	
	/**
	 * startingAddress must be stored before the panes are built, because createColumnHeaders and
	 * createContentPane fill their labels and fields from it. The start given here is not
	 * range-checked.
	 */
	MemoryDumpSwing(int start) {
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
					// Text is read as hex, so "1f00" gives 0x1F00. Empty text or a non-hex
					// character throws and is caught below.
					int newStart = Integer.parseInt(f.getText(), 16);
					// Re-entering the current address skips the redraw.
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
		// Keeps the first three characters of the address text, so if that text is 1234 the label
		// reads "123-".
		String adrFirstPart = adr.substring(0,3)+"-";
		headerLabelStart.setText(adrFirstPart);
		for (int i = 0; i < 8; i++) {
			// Each column shows the low hex digit of its address, wrapping past F: a start of
			// 0x123E labels the columns E, F, 0, 1, 2, 3, 4, 5.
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
			// Preferred and maximum size are both 25 by 20, so the horizontal box does not stretch
			// the fields to fill the row.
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
			// A null cell is shown as "??"; otherwise the value goes through int8ToHex.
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
	 * Commits a content field when Enter is pressed. index is the column and is fixed at creation,
	 * while startingAddress is read when the event fires. The same field therefore follows the row
	 * when it moves: column 2 of a row at 0x2000 writes 0x2002.
	 */
	class ContentListener implements ActionListener {
		
		private int index;

		ContentListener(int i) {
			super();
			index = i;
		}
		
		public void actionPerformed(ActionEvent e) {
			int address = startingAddress+index;
			Cell cell = mem.getCell(address);
			JTextField f = (JTextField) e.getSource();
			try {
				int data = Integer.parseInt(f.getText(), 16);
				if (cell != null) {
					// The parsed value reaches cell.set with no range check here, and the field
					// keeps the text as typed. A null cell makes the edit a silent no-op.
					cell.set(data);
				}
			} catch (NumberFormatException fmt) {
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

		@Override
		public void mouseExited(MouseEvent e) {
			System.out.println("Mouse exit field: " + index);
			System.out.println("focusOwner: "
					+ contentFields[index].isFocusOwner());
			// Leaving a field that still has focus re-reads all eight cells, so text typed but not
			// committed with Enter is replaced by the values in memory.
			if (contentFields[index].isFocusOwner()) {
				System.out.println("getText(): "
						+ contentFields[index].getText());
				update();
			}
		}
	}

}
