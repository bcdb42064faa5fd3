package com.cyrenia.openapi.ide.command;

/**
 * An empty implementation of the {@link IdeCommandListener} interface.
 */
public class IdeCommandAdapter implements IdeCommandListener
{
	/**
	 * Both handlers are empty, so subclasses override only the one they need.
	 */
	public void checkStatus(IdeCommandEvent event) {}
	public void actionPerformed(IdeCommandEvent event) {}
}
