package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

/**
 * The class provides icon that represent
 * other icons grouped together as sequence.
 */
public class IconSequence implements Icon
{
    /**
     * Indicate alignment of components of a sequence.
     */
    public static final int TOP = 1;
    public static final int CENTER = 2;
    public static final int BOTTOM = 3;


    /**
     * Constructor.
     */
    public IconSequence()
    {
        this(null, CENTER);
    }

    /**
     * Constructor.
     * @param icons array of icons
     * @param alignment alignment of a particular icons in a sequence
     */
    public IconSequence(Icon[] icons, int alignment)
    {
        // The alignment is checked first, so an invalid value throws before any icon is added. A
        // null array or null entries are allowed.
        setAlignment(alignment);
        if (icons == null)
            return;

        // add components
        for (int i=0, ic=icons.length; i<ic; ++i) {
            Icon icon = icons[i];
            addIcon(icon);
        }
    }

    /**
     * Get alignment of icons in a sequence.
     * @return the alignment of icons in a sequence
     */
    public int getAlignment()
    {
        return myAlignment;
    }

    /**
     * Set alignment of icons in a sequence.
     * @param alignment the alignment of icon in a sequence,
     * should be one of TOP, CENTER or BOTTOM
     */
    public void setAlignment(int alignment)
    {
        if (alignment != TOP && alignment != CENTER && alignment != BOTTOM)
            throw new IllegalArgumentException("Alignment should be TOP, CENTER or BOTTOM");

        myAlignment = alignment;
    }

    /**
     * Get width of a sequence.
     * @return the width of a sequence
     */
    public int getIconWidth()
    {
        // width of a sequence is sum of a widths
        int width = 0;

        // compute
        Enumeration icons = myIcons.elements();
        while (icons.hasMoreElements()) {
            Icon icon = (Icon)icons.nextElement();
            // Null entries take no space and are skipped, but they still count in getIconCount and
            // keep their index. An empty sequence measures 0 by 0.
            if (icon == null)
                continue;

            width += icon.getIconWidth();
        }

        return width;
    }

    /**
     * Get height of a sequence.
     * @return the height of a sequence
     */
    public int getIconHeight()
    {
        // height of a sequence is max of a given
        int height = 0;

        // compute
        Enumeration icons = myIcons.elements();
        while (icons.hasMoreElements()) {
            Icon icon = (Icon)icons.nextElement();
            if (icon == null)
                continue;

            int iconHeight = icon.getIconHeight();
            if (iconHeight > height)
                height = iconHeight;
        }

        return height;
    }

    /**
     * Paints the icon.
     * @param c the component to paint on
     * @param g graphic object
     * @param x x-position at which to paint the icon
     * @param y y-position at which to paint the icon
     */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Icons are laid out left to right from x, and cx is the running offset.
        int cx = 0;
        int cy = 0;

        // Computed once per paint as the height of the tallest non-null icon.
        int height = getIconHeight();
        Enumeration icons = myIcons.elements();
        while (icons.hasMoreElements()) {
            Icon icon = (Icon)icons.nextElement();
            if (icon == null)
                continue;

            int iconWidth = icon.getIconWidth();
            int iconHeight = icon.getIconHeight();

            // vertical center of the icon
            switch(myAlignment) {
                // TOP puts each icon's top at y, CENTER centres it in the sequence height, and
                // BOTTOM puts its bottom at y + height. Example: with height 20 and a 10-pixel
                // icon, the tops are at y, y + 5 and y + 10.
                case TOP:
                    cy = y + iconHeight / 2;
                    break;

                case CENTER:
                    cy = y + height / 2;
                    break;

                case BOTTOM:
                    cy = y + height - iconHeight / 2;
                    break;
            }

            icon.paintIcon(c, g, x + cx, cy - iconHeight / 2);
            cx += iconWidth;
        }
    }

    /**
     * Get number of elements in a sequence.
     * @return number of elements
     */
    public int getIconCount()
    {
        return myIcons.size();
    }

    /**
     * Get the icon at a given index.
     * @param index index of an element to get
     * @return the icon on specified index
     */
    public Icon getIconAt(int index)
    {
        // index must be from 0 to getIconCount() - 1, or Vector throws
        // ArrayIndexOutOfBoundsException. The result may be null.
        return (Icon)myIcons.elementAt(index);
    }

    /**
     * Add element to the end of a sequence.
     * @param icon the icon to add
     */
    public void addIcon(Icon icon)
    {
        myIcons.addElement(icon);
    }

    /**
     * Remove all elements from a sequence.
     */
    public void removeAllIcons()
    {
        myIcons.removeAllElements();
    }

    /**
     * Remove icon at a given position.
     * @param index index of an icon to remove
     */
    public void removeIconAt(int index)
    {
        myIcons.removeElementAt(index);
    }

    /**
     * Insert icon at a given position.
     * @param icon the icon to insert
     * @param index the index at which icon should be inserted
     */
    public void insertIconAt(Icon icon, int index)
    {
        myIcons.insertElementAt(icon, index);
    }

    /**
     * Set icon at a given position.
     * @param icon the icon to set
     * @param index the index at which set the icon
     */
    public void setIconAt(Icon icon, int index)
    {
        myIcons.setElementAt(icon, index);
    }

    // vector with icons
    private Vector myIcons = new Vector();
    // icons alignment type TOP, CENTER or BOTTOM
    private int myAlignment;
}
