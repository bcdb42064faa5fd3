package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Key adapter which handles a default key in dialogs.
 * When the key is pressed without modifiers, the event is forwarded to the content pane
 * of the component's root pane.
 */
class DefaultKeyAdapter extends KeyAdapter {
    private Component myComponent;
    private int myVirtualKeyCode;

    /**
     * Constructor.
     * @param component Dialog's component.
     * @param virtualKeyCode Virtual key code to handle.
     * @throws IllegalArgumentException in case if component is not specified
     */
    public DefaultKeyAdapter(Component component, int virtualKeyCode) {
        if(component == null) {
            throw new IllegalArgumentException("Component is null!");
        }
        myComponent = component;
        myVirtualKeyCode = virtualKeyCode;
    }

    public void keyPressed(KeyEvent e) {
        // Only the bare key counts; with Shift, Ctrl or Alt held the event is left alone.
        if((e.getKeyCode() == myVirtualKeyCode) && (e.getModifiers() == 0)) {
            JRootPane rPane = SwingUtilities.getRootPane(myComponent);
            if(rPane == null) {
                // Nothing happens until the component sits in a root pane.
                return;
            }

            Component comp = rPane.getContentPane();
            if(comp == null) {
                return;
            }

            comp.dispatchEvent(e);
            // Consumed after forwarding, so the original target does not also act on it.
            e.consume();
        }
    }
}
