/*
 * A singleton Swing FocusManager whose key-event processing and next/previous focus moves do
 * nothing, so installing it stops keyboard focus traversal.
 */
package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.FocusManager;

class DisabledFocusManager extends FocusManager
{
    // cancel key processing
    public void processKeyEvent(Component focusedComponent, KeyEvent anEvent)
    {
    }

    public void focusNextComponent(Component aComponent)
    {
    }

    public void focusPreviousComponent(Component aComponent)
    {
    }

    /**
     * Returns the one shared instance created at class load.
     */
    public static FocusManager getInstance()
    {
        return instance;
    }

    private DisabledFocusManager()
    {
    }

    // singleton
    private static FocusManager instance = new DisabledFocusManager();
}
