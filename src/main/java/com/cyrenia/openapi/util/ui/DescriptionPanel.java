package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * The panel contains image/icon and long text description.
 * For example it can be used on the left side of dialog.
 */
public class DescriptionPanel extends JPanel
{
    /**
     * Constructor for helper panel.
     * @param helpIconLocation icon  location in resources for text editor,
     * use ResourceManager to find resource in resource bundles.
     * @param helpTxt string with help content
     */
    public DescriptionPanel(String helpIconLocation, String helpTxt)
    {
        // The icon, when present, and the text area share one row; the text area stretches
        // horizontally in the cell it is given.
        GridBagLayout g = new GridBagLayout();

        setLayout(g);

        myHelpTextArea = new JTextArea();
        // Matching the panel background and blocking editing and focus make the text area read
        // like a multi-line label.
        myHelpTextArea.setBackground(getBackground());
        myHelpTextArea.setText(helpTxt);
        myHelpTextArea.setEditable(false);
        myHelpTextArea.setRequestFocusEnabled(false);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // A null location, as passed by the text-only constructor, leaves getIcon() returning null
        // and puts only the text in the panel.
        if (helpIconLocation != null) {
            // Five pixels of right inset separate the icon from the text. Reusing gbc afterwards
            // is fine because GridBagLayout stores its own copy of the constraints.
            gbc.insets = new Insets(0,0,0,5);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;

            myHelpIcon = IdeAccess.getResourceManager().getIcon(helpIconLocation);
            JLabel tmpLabel = new JLabel(myHelpIcon); 
            tmpLabel.setRequestFocusEnabled(false);
            GridBagLayoutHelper.Add(this, tmpLabel, gbc);
        }
        // The text area follows in the same row, since gridx stays RELATIVE, and stretches
        // horizontally.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0,0,0,0);
        GridBagLayoutHelper.Add(this, myHelpTextArea, gbc);

        setRequestFocusEnabled(false);
        setEnabled(false);
    }

    /**
     * Constructor for helper panel without icon.
     * @param helpTxt string with help content
     */
    public DescriptionPanel(String helpTxt)
    {
        this(null, helpTxt);
    }

    /**
     * Get icon for help.
     * @return icon or null if it was not
     * set at construction time
     */
    public Icon getIcon()
    {
        return myHelpIcon;
    }

    /**
     * Get text component for help text.
     * @return text component for help text
     */
    public JTextComponent getTextComponent()
    {
        return myHelpTextArea;
    }

    // icon
    private Icon myHelpIcon;
    // text area for help
    private JTextArea myHelpTextArea;
}
