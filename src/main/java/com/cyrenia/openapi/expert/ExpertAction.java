package com.cyrenia.openapi.expert;

import java.awt.event.ActionListener;

/**
 * Class abstracts an action in the expert's context which can be called
 * via the UI. ExpertAction has the ActionListener
 * interface since the intercomponent communication mechanism is
 * a ActionListner/ActionPerfmored pair.
 *
 * @see com.cyrenia.openapi.expert.Expert#expertActions
 */
public interface ExpertAction extends ExpertComponent, ActionListener {

    /**
     * Standart type of ok action.
     */
    public static final int OK = 0x01;

    /**
     * Standart type of cancel action.
     */
    public static final int CANCEL = 0x02;

    /**
     * Standart type of help action.
     */
    public static final int HELP = 0x04;

    /**
     * Standart type of next action.
     */
    public static final int NEXT = 0x08;

    /**
     * Standart type of previous action.
     */
    public static final int PREVIOUS = 0x10;

    /**
     * Standart type of finish action.
     */
    public static final int FINISH = 0x20;

    /**
     * Standart type of apply action.
     */
    public static final int APPLY = 0x40;

    /**
     * Mask for actions connected to close event.
     */
    public static final int CLOSE_MASK = OK | CANCEL | FINISH;

    /**
     * Adds an action listener to the action menu.
     * Action listener is notified when the menu is chosen.
     *
     * @param listener the specified action listener
     */
    public void addActionListener(ActionListener listener);

    /**
     * Removes the specified action listener
     * so that it no longer receives menu events from this action menu.
     *
     * @param listener the action listener to be removed
     */
    public void removeActionListener(ActionListener listener);

    /**
     * Returns a standard type of action
     * or the absent type when it does not
     * belong to this group.
     *
     * @return type of action.
     * ExpertAction.OK, ExpertAction.CANCEL, ExpertAction.HELP, ExpertAction.NEXT,
     * ExpertAction.PREVIOUS, ExpertAction.FINISH, or ExpertAction.APPLY
     * standard types.
     */
    public int getType();

    /**
     * Sets the command enabled or disabled.
     *
     * @param flag Disable when <code>false</code>, enable otherwise.
     */
    public void setEnabled(boolean flag);

    /**
     * Returns whether the action is enabled.
     *
     * @return <code>true</code> whether the action is enabled,
     * <code>false</code> otherwise
     */
    public boolean isEnabled();
}
