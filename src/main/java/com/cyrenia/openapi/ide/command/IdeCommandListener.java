package com.cyrenia.openapi.ide.command;

/**
 * The listener to handle the {@link IdeCommandEvent}s and to check the status of the
 * IDE commands.
 */
public interface IdeCommandListener extends IdeCommandCheckListener {
	/**
	 * Called when the command is activated.
	 *
	 * @param event an object containing invocation type, command item and current context
	 */
	public void actionPerformed(IdeCommandEvent event);
}
