package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class DialogHelper
{
    /**
    * Register action for the Escape key press
    */
    public static void bindEscapeKeyAction(JDialog dlg,
                                           ActionListener action)
    {
        // The command string is what the listener gets from ActionEvent.getActionCommand().
        bindKeyAction(dlg, KeyEvent.VK_ESCAPE, action, "cancel");
    }

    /**
    * Register action for the Enter (Return) key press
    */
    public static void bindEnterKeyAction(JDialog dlg,
                                          ActionListener action)
    {
        bindKeyAction(dlg, KeyEvent.VK_ENTER, action, "ok");
    }

    /**
     * Binds any key to action.
     * @param keyCode code of the pressed key, such as KeyEvent.VK_ESCAPE
     * @param action action
     * @param command command, such as "ok"
     */
    public static void bindKeyAction(JDialog dlg, int keyCode,
                                     ActionListener action, String command)
    {
        // A null dialog is ignored. The content pane must be a JComponent, or the cast throws
        // ClassCastException.
        if (dlg == null)
            return;

        JComponent contentPane = (JComponent) dlg.getContentPane();
        // Fires on key press, not release, with no modifiers, whenever focus is anywhere inside
        // the content pane.
        contentPane.registerKeyboardAction(action, command,
                KeyStroke.getKeyStroke(keyCode, 0, false),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }   

    /**
    * Set specified button to be default for a given dialog box.
    * Button is the component registered as default and triggered
    * on the Enter key pressed.
    */
    public static void setDefaultButton(JDialog dlg, JButton btn)
    {
        dlg.getRootPane().setDefaultButton(btn);
        // Mnemonic 0 clears any Alt shortcut on the button, leaving Enter through the root pane as
        // its key trigger.
        btn.setMnemonic(0);
    }

    /**
     * Creates KeyAdapter implementation that
     * processes key pressed for passed virtual key code and
     * transfer actual input focus to the given container.
     * @param focusContainer container where focus should be transferred
     * @param vk virtual code of pressed key
     */
    public static KeyListener createKeyListener(Component focusContainer, int vk)
    {
        return new DefaultKeyAdapter(focusContainer, vk);
    }
}
