/*
 * Shows a one-line status message in a panel whose single label fills the width, and colours the
 * text by JOptionPane message type. Callers may set text from any thread: each change is queued
 * with SwingUtilities.invokeLater, so the label is updated on the event thread. The colour is
 * picked there, falling back to the label's foreground captured at construction.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.util.StatusService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class provides generic UI component which
 * can be used to show status bar.
 */
public class StatusBarUI extends JPanel implements StatusService {

    public StatusBarUI() {
        super();
        setLayout(new GridBagLayout());

        // Captured before any colour change, so messages other than warnings and errors can
        // restore the label's original foreground.
        myDefaultColor = myLabel.getForeground();

        // Pins the minimum size to the preferred size of the initial single-space text, keeping at
        // least one line of height in the grid bag layout.
        myLabel.setMinimumSize(new Dimension(
            myLabel.getPreferredSize().width,
            myLabel.getPreferredSize().height));

        add(myLabel,
            new GridBagConstraints(
                0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 7, 0, 2), 0, 0));
        setBorder(BorderFactory.createLineBorder(Color.white));
    }

    /**
     * Plain text counts as an information message, so it takes the default colour.
     */
    public void setText(String text) {
        setText(text, JOptionPane.INFORMATION_MESSAGE);
    }

    public void setText(String text, int messageType) {
        final String newText;
        // Null or empty text becomes a single space, the same text the label starts with.
        if (text != null && !"".equals(text)) {
            newText = text;
        }
        else {
            newText = " ";
        }

        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    myLabel.setForeground(getColorForMessageType(messageType));
                    myLabel.setText(newText);
                }
            });
    }

    public Component getComponent() {
        return this;    
    }

    private Color getColorForMessageType(int messageType) {
        Color color;

        // WARNING shows blue, ERROR shows red, and any other type uses the default colour.
        switch( messageType ) {
            case JOptionPane.WARNING_MESSAGE:
                color = Color.blue;
                break;
            case JOptionPane.ERROR_MESSAGE:
                color = Color.red;
                break;
            default:
                color = myDefaultColor;
                break;
        }
        return color;
    }


    private JLabel myLabel = new JLabel(" ");
    private Color  myDefaultColor;
}
