/*
 * Displays an LCD device as a frame with two text rows and a BUSY/READY status line, driven by the
 * memory cell at the given base address. The constructor builds and shows the frame, then looks up
 * that cell as an LCDControl and registers a listener with it. Each change of the cell refreshes
 * the status from isBusy and copies the two rows from getLines into the labels. Closing the window
 * unregisters the listener, so the disposed frame no longer reacts to the cell.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.CellChangeListener;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.Utility;
import com.selnonor.sim11.devices.LCD;
import com.selnonor.sim11.devices.LCDControl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCDui extends JFrame implements WindowListener {
    private int address;
    private LCD lcdDevice = LCD.getInstance();
    private JLabel status;
    private JComponent lcd;
	private MemorySpace mem = MemorySpace64K.getInstance();
	private LCDControl cellLCDControl;
	private JLabel line1;
	private JLabel line2;
    /**
     * Holds the last row array read from the control cell; it is replaced on every refresh.
     */
    private char[][] lines;
    private CellChangeListener listener;

    static int STATUS_FONT_SIZE = 10;
    static String STATUS_FONT_NAME = "SansSerif";
    static int STATUS_FONT_STYLE = Font.BOLD;
    static Font STATUS_FONT = new Font(STATUS_FONT_NAME,
                                        STATUS_FONT_STYLE,
                                        STATUS_FONT_SIZE);
    static Color STATUS_FOREGROUND = Color.BLACK;
    static Color STATUS_BACKGROUND = Color.GRAY;

    static int LCD_FONT_SIZE = 20;
    static String LCD_FONT_NAME = "Monospaced";
    static int LCD_FONT_STYLE = Font.BOLD;
    static Font LCD_FONT = new Font(LCD_FONT_NAME,
                                        LCD_FONT_STYLE,
                                        LCD_FONT_SIZE);
    static Color LCD_FOREGROUND = Color.BLACK;
    static Color LCD_BACKGROUND = Color.GRAY;


    /**
     * The frame is shown before the control cell is looked up. If the cell at baseAddress is not
     * an LCDControl, the cast throws ClassCastException after the window is already open.
     */
    LCDui(int baseAddress) {
        this.address = baseAddress;

        // The title names the control cell at address and the data cell at address+1.
        setTitle("LCD@0x"+Utility.int16ToHex(address)+"-"+
                 Utility.int16ToHex(address+1)+"(ctr/data)");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        getContentPane().add(createLCDPanel());
        addWindowListener(this);
        // pack sizes the frame from the labels' preferred sizes, which the 20-space initial texts
        // set to 20 monospaced characters per row.
        pack();
        setLocation(950,100);
		setVisible(true);
		
		// the control cell of the LCD
		cellLCDControl = (LCDControl)mem.getCell(address);
		
		// updates status and lines whenever the control cell changes
		listener = new CellChangeListener() {
			public void perform(Cell c) {
				status.setText(cellLCDControl.isBusy()? "BUSY" : "READY");
				setLines();
			}
		};
		
		// add the Listener to the cell
		cellLCDControl.addCellChangeListener(listener);

    }

    JComponent createLCDPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        status = createStatusLabel();
        panel.add(status, BorderLayout.SOUTH);

        lcd = createLCDPane();
        // The rows sit in the NORTH region and the status in SOUTH, so the status line stays below
        // the display.
        panel.add(lcd, BorderLayout.NORTH);
        return panel;
    }


    private JLabel createStatusLabel() {
        JLabel status = new JLabel("READY");
        status.setFont(STATUS_FONT);
        status.setOpaque(true);
        status.setBackground(STATUS_BACKGROUND);
        status.setForeground(STATUS_FOREGROUND);
        return status;
    }

    private JComponent createLCDPane() {
        JComponent lcd = Box.createVerticalBox();

        line1 = new JLabel("                    ");
        line1.setFont(LCD_FONT);
        line1.setOpaque(true);
        line1.setBackground(LCD_BACKGROUND);
        line1.setForeground(LCD_FOREGROUND);

        lcd.add(line1);

        line2 = new JLabel("                    ");
        line2.setFont(LCD_FONT);
        line2.setOpaque(true);
        line2.setBackground(LCD_BACKGROUND);
        line2.setForeground(LCD_FOREGROUND);

        lcd.add(line2);
        return lcd;
    }

    /**
     * Expects getLines to return at least two rows. Row 0 goes to the upper label and row 1 to the
     * lower one, each shown as a string of its characters.
     */
    private void setLines() {
    	lines = this.cellLCDControl.getLines(); 
    	line1.setText(new String(lines[0]));
    	line2.setText(new String(lines[1]));
    }
    	
    public void windowClosing(WindowEvent e) {
        // Disposal comes from DISPOSE_ON_CLOSE; the closed frame stops listening to the cell.
        System.out.println("Closing LCDui frame.");
        cellLCDControl.removeCellChangeListener(listener);
    }
    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

	public static void main(String args[]) {
        // A standalone run needs an LCDControl cell at LCD_BASE_ADDRESS.
        new LCDui(LCD.LCD_BASE_ADDRESS);
    }

}
