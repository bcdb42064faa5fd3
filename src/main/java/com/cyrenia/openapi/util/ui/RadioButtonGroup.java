package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.FocusManager;
import javax.swing.JComponent;

/**
 * ButtonGroup whose buttons handle TAB and the arrow keys themselves. While a member has focus,
 * the current FocusManager is swapped for DisabledFocusManager.getInstance(). It is put back
 * before focus is moved.
 */
public class RadioButtonGroup extends ButtonGroup {

    public RadioButtonGroup() {
        // A single listener instance is shared by every button, so remove() can detach it.
        keyAdapter = new ButtonKeyAdapter(this);
    }
    
    /**
     * Adds the <code>AbstractButton</code> to the <code>RadioButtonGroup</code>.
     * The button will be given the KeyListener catching TAB events
     * @param b the <code>AbstractButton</code> to add
     */
    public void add(AbstractButton b) {
        super.add(b);
        b.addKeyListener(keyAdapter);
        // Swapping on focusGained and restoring on focusLost keeps the real manager active
        // whenever no member has focus.
        b.addFocusListener(focusListener);
    }

    /**
     * Removes the <code>AbstractButton</code> from the
     * <code>RadioButtonGroup</code>. The KeyListener will also
     * be removed
     * @param button the <code>AbstractButton</code> to remove
     */
    public void remove(AbstractButton button) {
        button.removeKeyListener(keyAdapter);
        button.removeFocusListener(focusListener);
        if (button.hasFocus())
            restoreFocusManager();
        super.remove(button);
    }

    public Enumeration getElements() {
        // Disabled buttons map to null. The first, last and focused lookups all go through this,
        // so they only consider enabled buttons.
        return new FilterEnumeration(super.getElements(), new UnaryOperation() {
            public Object execute(Object source) {
                if (((AbstractButton)source).isEnabled())
                    return source;

                return null;
            }
        });
    }

    /**
     * Returns the last enabled <code>AbstractButton</code> of the
     * <code>RadioButtonGroup</code>
     */
    private AbstractButton getLastButton() {
        // Null when no button is enabled. The whole enumeration is walked to reach the last one.
        AbstractButton result = null;
        for (Enumeration e = getElements(); e.hasMoreElements();) {
            result = (AbstractButton)e.nextElement();
        }
        return result;
    }

    /**
     * Returns the first enabled <code>AbstractButton</code> of the
     * <code>RadioButtonGroup</code>
     */
    private AbstractButton getFirstButton() {
        Enumeration e = getElements();
        if (e.hasMoreElements())
            return (AbstractButton)e.nextElement();
        return null;
    }

    /**
     * Returns the enabled <code>AbstractButton</code> just after (forward) or just before the
     * given one, or null at that end of the group. The focus traversal policy is not asked, as it
     * may stop at only one button of a group.
     */
    private AbstractButton getNeighbourButton(Component comp, boolean forward) {
        AbstractButton previous = null;
        for (Enumeration e = getElements(); e.hasMoreElements();) {
            AbstractButton button = (AbstractButton)e.nextElement();
            if (forward && comp.equals(previous))
                return button;
            if (!forward && comp.equals(button))
                return previous;
            previous = button;
        }
        return null;
    }

    /**
     * Disables and saves the manager to be able to restore it back
     */
    private void disableFocusManager() {
        // This guard keeps the saved manager from ever being the disabled one. Otherwise restoring
        // would reinstall it.
        if (FocusManager.getCurrentManager() instanceof DisabledFocusManager)
            return;
        swingFocusManager = FocusManager.getCurrentManager();
        FocusManager.setCurrentManager(DisabledFocusManager.getInstance());
    }

    /**
     * Restores the manager disabled if any
     */
    private void restoreFocusManager() {
        // Restores only if the disabled manager is still current, so a manager installed meanwhile
        // by someone else is left alone. Clearing the saved one makes a second call a no-op.
        if ((FocusManager.getCurrentManager() instanceof DisabledFocusManager) &&
            (swingFocusManager != null)) {
            FocusManager.setCurrentManager(swingFocusManager);
            swingFocusManager = null;
        }
    }

    /**
     * Tries to find a focused component among the elements
     * @return Focused component or null if there is none
     */
    private Component getFocusedComponent() {
        for (Enumeration e = getElements(); e.hasMoreElements();) {
            JComponent comp = (JComponent)e.nextElement();
            if (comp.hasFocus())
                return comp;
        }
        return null;
    }

    private KeyListener keyAdapter;
    private final FocusListener focusListener = new FocusListener() {
        public void focusGained(FocusEvent e) {
            disableFocusManager();
        }

        public void focusLost(FocusEvent e) {
            restoreFocusManager();
        }
    };
    private FocusManager swingFocusManager = null;

    private static class ButtonKeyAdapter extends KeyAdapter {
        ButtonKeyAdapter(RadioButtonGroup group) {
            this.group = group;
        }

        public void keyPressed(KeyEvent e) {
            Component comp;
            // Modifiers must be exactly 0 here and exactly SHIFT below, so Ctrl+TAB and similar
            // keys pass through unhandled.
            if ((e.getKeyCode() == KeyEvent.VK_TAB) && (e.getModifiers() == 0)) {            
                // TAB key was pressed, so we should move the focus to the next component
                // after the last button - so, we should restore the FocusManager
                group.restoreFocusManager();

                // move next
                if (group.getLastButton() != null) {
                    // Starting from the last enabled button makes focus leave the group instead of
                    // stepping to the next member.
                    FocusManager.getCurrentManager().
                                        focusNextComponent(group.getLastButton());
                }
                
                // 'consume' here to prevent multiple focus transitions (from within the group 
                // and from outside) - the other transition will be done already by the specified
                // FocusManager
                e.consume();
            }
            else if ((e.getKeyCode() == KeyEvent.VK_TAB) && (e.getModifiers() == InputEvent.SHIFT_MASK)) {            
                // SHIFT_TAB keys were pressed, so we should move the focus to the previous component
                // before the first button - so, we should restore the FocusManager
                group.restoreFocusManager();

                // move to previous
                if (group.getFirstButton() != null) {
                    FocusManager.getCurrentManager().
                                        focusPreviousComponent(group.getFirstButton());
                }
                
                // 'consume' here to prevent multiple focus transitions (from within the group 
                // and from outside) - the other transition will be done already by the specified
                // FocusManager
                e.consume();
            }
            else if ((e.getKeyCode() == KeyEvent.VK_DOWN) || (e.getKeyCode() == KeyEvent.VK_RIGHT)) {
                // we should move the focus to the next component
                group.restoreFocusManager();
                // comp comes from the enabled-only enumeration, so getFirstButton() is non-null
                // when comp is. Wrapping from last to first cannot hit null.
                comp = group.getFocusedComponent();
                if (comp != null) {
                    if (comp.equals(group.getLastButton())) {
                        // move to the first
                        group.getFirstButton().requestFocus();
                    } else {
                        // move next
                        group.getNeighbourButton(comp, true).requestFocus();
                    }
                }
                // Consumed even when no member has focus, so the key never reaches other handlers.
                e.consume();
            }
            else if ((e.getKeyCode() == KeyEvent.VK_UP) || (e.getKeyCode() == KeyEvent.VK_LEFT)) {
                // we should move the focus to the previous component
                group.restoreFocusManager();
                comp = group.getFocusedComponent();
                if (comp != null) {
                    if (comp.equals(group.getFirstButton())) {
                        // move to the last
                        group.getLastButton().requestFocus();
                    } else {
                        // move to previous
                        group.getNeighbourButton(comp, false).requestFocus();
                    }
                }
                e.consume();
            }
        }

        private final RadioButtonGroup group;
    }
}
