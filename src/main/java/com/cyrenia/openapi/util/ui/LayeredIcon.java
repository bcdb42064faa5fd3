/*
 * Stacks several icons at one origin: the size is the largest width and height among them, and
 * painting draws them in list order, so later icons cover earlier ones. The list is a Vector
 * edited by index; null entries can enter through addIcon or insertIconAt, but they are skipped
 * when measuring and painting.
 */
package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

/**
 * Stack composite icon.
 * This icon is composed of several others and paints it all in the same
 * place drawing them one after another.
 */
public class LayeredIcon implements Icon {

public LayeredIcon() {
    this(null);
}

/**
 * Creates the icon from the given list; null entries are skipped.
 */
public LayeredIcon(Icon[] list) {
    super();

    if (list == null) return;

    int count = list.length;
    for (int i = 0; i < count; i++) {
        Icon icon = list[i];
        if (icon == null) continue;

        addIcon(list[i]);
    }
}

/**
 * An empty list, or one holding only nulls, gives 0; for icons of 16x8 and 10x12 the width is 16
 * and the height 12.
 */
public int getIconWidth() {
    int result = 0;

    for (Enumeration e = myIcons.elements(); e.hasMoreElements();) {
        Icon icon = (Icon)e.nextElement();
        if (icon == null) continue;
        result = Math.max(result, icon.getIconWidth());
    }

    return result;
}

public int getIconHeight() {
    int result = 0;

    for (Enumeration e = myIcons.elements(); e.hasMoreElements();) {
        Icon icon = (Icon)e.nextElement();
        if (icon == null) continue;
        result = Math.max(result, icon.getIconHeight());
    }

    return result;
}

public void paintIcon(Component component, Graphics graphics, int x, int y) {

    for (Enumeration e = myIcons.elements(); e.hasMoreElements();) {
        Icon icon = (Icon)e.nextElement();
        if (icon == null) continue;

        icon.paintIcon(component, graphics, x, y);
    }
}

/**
 * Counts null entries too, so the result can exceed the number of icons painted.
 */
public int getIconCount() {
    return myIcons.size();
}

public Icon getIconAt(int index) {
    return (Icon)myIcons.elementAt(index);
}

public void addIcon(Icon icon) {
    myIcons.addElement(icon);
}

public void removeAllIcons() {
    myIcons.removeAllElements();
}

public void removeIconAt(int index) {
    myIcons.removeElementAt(index);
}

public void insertIconAt(Icon icon, int index) {
    myIcons.insertElementAt(icon, index);
}

private Vector myIcons = new Vector();

}
