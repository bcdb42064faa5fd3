package com.cyrenia.openapi.ide.command;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * Provides the same functionality as the <code>IdeAccess.getCommandManager()</code> method.
 * <p><strong>Please ignore this class as it is used only for backward compatibility.</strong></p>
 */
public abstract class IdeCommandManagerAccess {

	
	/**
	 * Returns an instance of the Together IDE command manager.
	 * @return An instance of the Together IDE command manager.
	 */
	public static IdeCommandManager getCommandManager() {
		// Same instance as IdeAccess.getCommandManager(), which is null while no IDE manager is
		// set.
		return IdeAccess.getCommandManager();
	}

	
	/**
	 * This method should never be called; the command manager cannot be set through this class.
	 * @param commandManager the command manager to set as the Together IDE manager
	 */
	protected static void setCommandManager(IdeCommandManager commandManager) {
		// Always logs a failed assertion and stores nothing, so the command manager comes only
		// from the IDE manager.
		IdeLocalDiagnostic.assert_(false,"Can not set IdeCommandManager instance");
	}

	
	private static IdeCommandManager myIdeCommandManager = null;


}
