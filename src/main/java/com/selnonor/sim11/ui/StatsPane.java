/*
 * A labelled, read-only, right-aligned text field shows the string from its Refresh source. The
 * field is filled once when the pane is built and again on each update() call.
 */
package com.selnonor.sim11.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class StatsPane
        extends JPanel
        implements Refreshable {

  private JTextField value;
  private JPanel statsSubpanel;
  private Refresh refresh;

  public StatsPane(String label, Refresh refresh) {
    setMaximumSize(new Dimension(1000, 20));
    setLayout(new BorderLayout());
    this.refresh = refresh;
    add(new JLabel(label + ":"), BorderLayout.WEST);

    value = new JTextField(refresh.getValue(), 10);
    value.setHorizontalAlignment(JTextField.RIGHT);
    value.setEditable(false);
    add(value, BorderLayout.EAST);
  }

  public void update() {
    value.setText(refresh.getValue());
  }
}
