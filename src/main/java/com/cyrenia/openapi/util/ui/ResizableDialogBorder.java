/*
 * Provides an empty border with the given insets that also paints a resize-corner icon at the
 * bottom-right of the component.
 */
package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.border.EmptyBorder;

public class ResizableDialogBorder extends EmptyBorder {

    public ResizableDialogBorder(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }

    public ResizableDialogBorder(Insets borderInsets) {
        super(borderInsets);
    }

    /**
     * Places the icon by width and height alone, ignoring x and y; the icon is fetched on the
     * first paint and kept in a static field shared by all instances.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        if (CORNER_ICON == null) {
            CORNER_ICON = IdeAccess.getResourceManager().getIcon("resize_corner.gif");
        }
        CORNER_ICON.paintIcon(c, g, width - CORNER_ICON.getIconWidth(),
                                    height - CORNER_ICON.getIconHeight());
    }

    private static Icon CORNER_ICON;
}
