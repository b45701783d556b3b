/*
 * Shows one labelled, editable text field whose value comes from a Refresh source. The text is
 * read once at construction and again on each update(). Edits committed with Enter go to the
 * ActionListener the caller passes in; the pane itself writes nothing back.
 */
package com.selnonor.sim11.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RegisterPane extends JPanel implements Refreshable {
	private Refresh refresh;
	private JPanel statsSubpanel;
	private JTextField value;
	private static Font font = new Font("Courier",Font.PLAIN,14);
	public RegisterPane(String label, Refresh refresh, ActionListener actionListener) {
		setMaximumSize(new Dimension(1000,20));
		setLayout(new BorderLayout());
		this.refresh = refresh;
		add(new JLabel(label+":"), BorderLayout.WEST);
		value = new JTextField(refresh.getValue(),10);
		value.setFont(font);
		value.addActionListener(actionListener);
		value.setHorizontalAlignment(JTextField.RIGHT);
		value.setEditable(true);
		add(value, BorderLayout.EAST);
	}
	@Override
	public void update() {
		value.setText(refresh.getValue());
	}
	
}
