/*
 * A Swing window acts as a terminal for the simulated serial port. Typed keys go into scdr's
 * receive buffer. When scsr changes from transmit-not-empty to transmit-empty, the listener reads
 * scdr's transmit buffer once and inserts that character into a read-only text area, just above a
 * fixed block of trailing blank lines. The constructor calls createPanel before it uses terminal.
 * Closing the window removes the scsr listener.
 */
package com.selnonor.sim11.ui;

import com.selnonor.sim11.Cell;
import com.selnonor.sim11.CellChangeListener;
import com.selnonor.sim11.devices.Scdr;
import com.selnonor.sim11.devices.Scsr;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.WindowConstants;
import javax.swing.text.Document;

/** This class generates the HC11 SCI UI, including a text entry and output area. */
public class SCIui
        extends JFrame
        implements WindowListener {

  private Scsr scsr = Scsr.getInstance();
  private Scdr scdr = Scdr.getInstance();

  private CellChangeListener listener;
  private JTextArea terminal;
  private JScrollPane terminalScrollPane;

  static int SCI_FONT_SIZE = 12;
  static String SCI_FONT_NAME = "Monospaced";
  static int SCI_FONT_STYLE = Font.PLAIN;
  static Font SCI_FONT = new Font(SCI_FONT_NAME, SCI_FONT_STYLE, SCI_FONT_SIZE);
  static Color SCI_FOREGROUND = Color.black;
  static Color SCI_BACKGROUND = Color.white;

  /** this number is empirical for SCI display */
  private final int N_BLANK_LINES = 10;
  /**
   * BLANK_LINE_LENGTH must stay equal to the length of BLANK_LINE (a space plus a newline, so 2),
   * because the insert offset is computed from it.
   */
  private final String BLANK_LINE = " \n";
  private final int BLANK_LINE_LENGTH = 2;

  public SCIui() {
    this.setTitle("SCI serial port");
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.getContentPane().add(createPanel());
    terminal.setEditable(false);
    // This leaves 10 × 2 = 20 padding characters at the end of the document, and new output always
    // goes in front of them.
    for (int i = 0; i < N_BLANK_LINES; i++) {
      terminal.append(BLANK_LINE);
    }
    // scdr serial port key handler
    terminal.addKeyListener(new KeyListener() {

      boolean lastWasCR = false;

      public void keyPressed(KeyEvent e) {
        // keyPressed runs before keyTyped for the same key, and Enter's key code equals '\n' (10),
        // so the flag marks the Enter key.
        lastWasCR = e.getKeyCode() == '\n';
      }

      public void keyReleased(KeyEvent e) {
      }

      public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        // JTextArea converts both CR and LF to LF (or '\n')
        // so we must disambiguate between them
        if (lastWasCR) {
          ch = '\r';
        }
        // Enter is sent as '\r'; every other key sends its own typed character.
        scdr.setRxBuffer(ch);
      }
    });
    // scsr serial port transmit handler
    scsr.addCellChangeListener(listener = new CellChangeListener() {

      // Starting true lets the first transmit-empty event after creation read the buffer. After
      // that, one character is read per full-to-empty change, and repeated empty events are
      // ignored.
      private boolean txWasFull = true;

      public void perform(Cell c) {
        assert c == scsr;
        if (scsr.isTxEmpty()) {
          int realHeight = terminal.getHeight();
          JViewport viewport = terminalScrollPane.getViewport();
          Point viewPosition = viewport.getViewPosition();
          int viewTop = viewPosition.y;
          int scrollStep = 250;
          int scrollMargin = 440;
          // The view scrolls only when more than scrollMargin pixels of text lie below its top,
          // then steps by scrollStep.
          if (viewTop + scrollMargin < realHeight) {
            // Example: with a height of 1000 and a top of 0, the position steps to 250, 500 and
            // then 750, and stops because 750 + 250 is not below 1000.
            viewPosition.y += scrollStep;
            while (viewPosition.y + scrollStep < realHeight) {
              viewPosition.y += scrollStep;
            }
            terminalScrollPane.getViewport().setViewPosition(viewPosition);
          }
          if (txWasFull) {
            txWasFull = false;
            char ch = (char) scdr.getTxBuffer();
            // A zero byte is read but nothing is inserted for it.
            if (ch != 0) {  // zero is reserved for signalling empty
              char[] charArray = {ch};
              String toInsert = new String(charArray);
              Document doc = terminal.getDocument();
              // The offset is the document length minus the 20 padding characters. A document that
              // holds only the padding has length 20, so the first character goes in at offset 0.
              terminal.insert(toInsert, doc.getLength() - BLANK_LINE_LENGTH*N_BLANK_LINES);
            }
          }
        }
        else {
          txWasFull = true;
        }
      }
    });

    this.addWindowListener(this);
    this.pack();
    this.setLocation(750, 500);
    this.setVisible(true);
  }

  JComponent createPanel() {
    terminal = new JTextArea(24, 80);
    terminal.setFont(SCI_FONT);
    terminalScrollPane = new JScrollPane(terminal);
    return terminalScrollPane;
  }

  public void windowClosing(WindowEvent e) {
    System.out.println("Closing SCIui frame.");
    // The removed listener is the same instance that the constructor registered.
    scsr.removeCellChangeListener(listener);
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

  public static void main(String[] args) {
    new SCIui();
  }
}
