package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class GridBagLayoutHelper
{
    /**
     * Add component to container with specified GridBagConstraints
     */
    public static void Add(Container to, Component what, GridBagConstraints constraints)
    {
        ((GridBagLayout)to.getLayout()).setConstraints(what, constraints);
        // The container must use GridBagLayout, or the cast above throws ClassCastException. The
        // constraints are copied, so the caller may reuse the object.
        to.add(what);
    }

    /**
     * Get default instance of constraint for GridBagLayout.
     * 
     * <BR>
     * This is just a convenience method that wraps common usage idiom something like:
     * <pre>
     * conts.insets = new Insets(2, 2, 2, 2);
     * conts.anchor = GridBagConstraints.CENTER;
     * conts.fill = GridBagConstraints.BOTH;
     * conts.gridwidth = GridBagConstraints.REMAINDER;
     * conts.gridx = GridBagConstraints.RELATIVE;
     * conts.gridy = GridBagConstraints.RELATIVE;
     * conts.weightx = 0;
     * conts.weighty = 0;
     * </pre>
     */
    public static GridBagConstraints GetDefaultConstraints()
    {
        GridBagConstraints conts = new GridBagConstraints();
        conts.insets = new Insets(2, 2, 2, 2);
        conts.anchor = GridBagConstraints.CENTER;
        conts.fill = GridBagConstraints.BOTH;
        // REMAINDER ends the row with each component, so successive adds stack one per row.
        conts.gridwidth = GridBagConstraints.REMAINDER;
        conts.gridx = GridBagConstraints.RELATIVE;
        conts.gridy = GridBagConstraints.RELATIVE;
        conts.weighty = 0;
        conts.weightx = 0;

        return conts;
    }
}
