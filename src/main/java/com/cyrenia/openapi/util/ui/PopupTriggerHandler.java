package com.cyrenia.openapi.util.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * <code>PopupTriggerHandler</code> invokes popup method for any
 * possible popup trigger event defined by
 * {@link java.awt.event.MouseEvent#isPopupTrigger()} method.
 * In order to use, subclass it, implement <code>invokePopup</code> method
 * and add instance of this subclass to some components as mouse listener.
 *
 * @see java.awt.event.MouseAdapter
 * @see java.awt.event.MouseEvent
 *
 */
public abstract class PopupTriggerHandler extends MouseAdapter implements MouseListener {

    /**
     * The platform decides whether isPopupTrigger() is true on press, release or click. All three
     * handlers check it, so implementations must not assume which event they receive.
     */
    public abstract void invokePopup(MouseEvent e);

    /**
     * Invoked when a mouse button has been pressed on a component.
     * This implementation checks if event is a popup trigger event
     * and invokes <code>invokePopup</code> method if so.
     *
     * @param e a <code>MouseEvent</code> object describing the event.
     */
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
            invokePopup(e);
        }
    }

    /**
     * Invoked when a mouse button has been released on a component.
     * This implementation checks if event is a popup trigger event
     * and invokes <code>invokePopup</code> method if so.
     *
     * @param e a <code>MouseEvent</code> object describing the event.
     */
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            invokePopup(e);
        }
    }

    /**
     * Invoked when a mouse button has been clicked on a component.
     * This implementation checks if event is a popup trigger event
     * and invokes <code>invokePopup</code> method if so.
     *
     * @param e a <code>MouseEvent</code> object describing the event.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.isPopupTrigger()) {
            invokePopup(e);
        }
    }

}
