package com.cyrenia.openapi.ide.command;

import com.cyrenia.openapi.ide.IdeContext;

/**
 * An event of command execution.
 * Used as parameter for {@link IdeCommandListener}.
 */
public interface IdeCommandEvent
{
	/**
	 * Returns the command item that was activated by this event.
	 * @return command item that was activated by this event
	 */
	public IdeCommandItem getCommandItem();
	
	/**
	 * Tells if the command was activated by the keyboard shortcut key.
	 * @return <code>true</code> if the command was invoked by the keyboard shortcut,
	 *         <code>false</code> otherwise
	 */
	public boolean isInvokedByShortcut();


	/**
	 * Returns the context in which the command was invoked.
	 * @return IDE context
	 */
	public IdeContext getElementContext();
}
