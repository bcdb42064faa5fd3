package com.cyrenia.openapi.ide.command;

/**
 * The listener to handle {@link IdeCommandEvent}s.
 */
public interface IdeCommandCheckListener
{
	/**
	 * Called to check the status of a command item.
	 * In this method you can check your preconditions for the command operation
	 * based on context passed in parameter, and correct such properties of
	 * command item as visibility, text and icon.
	 * @param event an object containing invocation type, item source and
	 * current context
	 */
	public void checkStatus(IdeCommandEvent event);
}
