/*
 * A small window shows one memory cell's address and contents as hex. A listener on that cell
 * keeps the display current, and the listener is removed when the window closes. The address is
 * fixed at construction.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.CellChangeListener;
import com.selnonor.sim11.MemorySpace;
import com.selnonor.sim11.MemorySpace64K;
import com.selnonor.sim11.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/** a window for viewing a memory location */
public class Viewpoint
        extends JFrame
        implements WindowListener {

  private JLabel contentsLabel = new JLabel();
  private JLabel addressLabel;
  private int address;
  private MemorySpace mem = MemorySpace64K.getInstance();
  private CellChangeListener listener;
  private Cell cell;

  Viewpoint(int viewAddress) {
    address = viewAddress;
    setTitle("Viewpoint" + '@' + Utility.int16ToHex(address));
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    // The cell is looked up once. The initial label, the listener and the removal on close all use
    // this same Cell.
    cell = mem.getCell(address);

    String stringAddress = Utility.int16ToHex(address) + ":";
    addressLabel = new JLabel(stringAddress);
    getContentPane().add(addressLabel, BorderLayout.WEST);
    // The label is filled from the current contents so that it is not blank before the first
    // change notification.
    setContentsLabel();
    // With a fixed preferred size, pack() sizes the window from this value rather than from the
    // first hex string.
    contentsLabel.setPreferredSize(new Dimension(100, 20));
    getContentPane().add(contentsLabel, BorderLayout.EAST);
    // keep the displayed contents in step with the memory cell
    cell.addCellChangeListener(
            listener = new CellChangeListener() {

      // The parameter shadows the field; it is the cell whose change triggered this call.
      public void perform(Cell cell) {
        int contents = cell.get();
        String stringContents = Utility.int8ToHex(contents);
        contentsLabel.setText(stringContents);
      }
    });

    this.addWindowListener(this);
    this.pack();
    this.setVisible(true);
  }

  private void setContentsLabel() {
    int contents = cell.get();
    String stringContents = Utility.int8ToHex(contents);
    contentsLabel.setText(stringContents);
  }

  public void windowClosing(WindowEvent e) {
    // Removing the listener at closing stops the cell from updating a disposed window.
    cell.removeCellChangeListener(listener);
  }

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
}
