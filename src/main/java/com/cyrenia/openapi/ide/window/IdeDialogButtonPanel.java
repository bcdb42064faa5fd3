/*
 * Builds a Swing panel that holds every button of an IdeDialogButtonGroup, in the group's
 * enumeration order. The buttons go either in a right-aligned horizontal row or under a layout the
 * caller chooses.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.util.enum_.AbstractButtonEnumeration;

import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class IdeDialogButtonPanel extends JPanel {

    public IdeDialogButtonPanel(IdeDialogButtonGroup group) {
        super();

        // With a horizontal BoxLayout, the leading glue added next soaks up the spare width and
        // pushes all buttons to the right edge.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        add(Box.createHorizontalGlue());

        AbstractButtonEnumeration e = group.elements();
        while (e.hasMoreElements()) {
            AbstractButton button = e.nextAbstractButton();
            add(button);

            // Struts go only between buttons. For three buttons the children are glue, b1, strut,
            // b2, strut, b3, with no 5-pixel gap after the last button. An empty group yields only
            // the glue.
            if (e.hasMoreElements()) {
                add(Box.createHorizontalStrut(5));
            }
        }
    }

    /**
     * Uses the given layout as it is and adds no glue or struts, so spacing and alignment depend
     * entirely on that layout.
     */
    public IdeDialogButtonPanel(IdeDialogButtonGroup group, LayoutManager manager) {
        super(manager);

        AbstractButtonEnumeration e = group.elements();
        while (e.hasMoreElements()) {
            AbstractButton button = e.nextAbstractButton();
            add(button);
        }
    }

}
