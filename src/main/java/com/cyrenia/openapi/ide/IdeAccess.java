package com.cyrenia.openapi.ide;

import com.cyrenia.openapi.ide.command.IdeCommandManager;
import com.cyrenia.openapi.ide.config.IdeConfigManager;
import com.cyrenia.openapi.ide.config.IdeConfigManagerAccess;
import com.cyrenia.openapi.ide.diagram.IdeDiagramManager;
import com.cyrenia.openapi.ide.diagram.IdeDiagramManagerAccess;
import com.cyrenia.openapi.ide.editor.IdeEditorManager;
import com.cyrenia.openapi.ide.message.IdeMessageManager;
import com.cyrenia.openapi.ide.progress.IdeProgressIndicator;
import com.cyrenia.openapi.ide.project.IdeProjectManager;
import com.cyrenia.openapi.ide.resource.IdeResourceManager;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.undo.IdeUndoManager;
import com.cyrenia.openapi.ide.window.IdeWindowManager;

/**
 * Provides access to services offered by the Together IDE.
 */
public abstract class IdeAccess {

	/**
	 * Returns the Together IDE manager object.
	 * @return manager to perform IDE specific tasks
	 */
	public static IdeManager getIdeManager() {
		return myIdeManager;
	}

	/**
	 * Set at most once, by setIdeManager. Until then it is null, and every getter below that goes
	 * through getIdeManager() returns null instead of throwing.
	 */
	private static IdeManager myIdeManager = null;


	/**
	 * Returns the Together IDE diagram manager object.
	 * @return manager object that provides the access to diagram specific part of IDE.
	 */
	public static IdeDiagramManager getDiagramManager() {
		// Delegates to its own access class and does not check getIdeManager(), so the null guard
		// used by the other getters does not apply here.
		return IdeDiagramManagerAccess.getDiagramManager();
	}

	
	/**
	 * Returns the Together IDE command manager object.
	 * @return manager object that provides the access to IDE commands.
	 */
	public static IdeCommandManager getCommandManager() {
		// Before setIdeManager runs there is no IDE manager, so return null rather than
		// dereference it.
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getCommandManager();
	}

	
	/**
	 * Returns the Together IDE source editor manager object.
	 * @return manager object that provides the access to IDE source editor functions.
	 */
	public static IdeEditorManager getEditorManager() {
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getEditorManager();
	}

	
	/**
	 * Returns the Together IDE project manager object.
	 * @return manager object that provides the access to IDE project functions.
	 */
	public static IdeProjectManager getProjectManager() {
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getProjectManager();
	}

	
	/**
	 * Returns the Together IDE window manager object.
	 * @return manager object that provides the access to IDE main window functions.
	 */
	public static IdeWindowManager getWindowManager() {
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getWindowManager();
	}

	
	/**
	 * Returns the Together IDE message manager object.
	 * @return manager object that provides the access to IDE message functions.
	 */
	public static IdeMessageManager getMessageManager() {
		// Read from its own field rather than from getIdeManager().getMessageManager(), so it can
		// be non-null even when no IDE manager has been set.
		return myIdeMessageManager;
	}

	private static IdeMessageManager myIdeMessageManager = null;

	
	/**
	 * Returns the Together IDE progress indicator manager object.
	 * @return manager object that handles progress indication updating.
	 */
	public static IdeProgressIndicator getProgressIndicator() {
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getProgressIndicator();
	}

	
	/**
	 * Returns the Together IDE configuration manager object.
	 * @return manager object that provides the access to IDE configuration services.
	 */
	public static IdeConfigManager getConfigManager() {
		return IdeConfigManagerAccess.getConfigManager();
	}

	
	/**
	 * Returns the Together IDE undo manager object.
	 * @return manager object that provides undo and redo actions.
	 */
	public static IdeUndoManager getUndoManager() {
		if (getIdeManager() == null) {
			return null;
		}
		
		return getIdeManager().getUndoManager();
	}

	
	/**
	 * Returns the Together IDE shared resource manager object.
	 * @return manager object that provides access to shared IDE resources.
	 */
	public static IdeResourceManager getResourceManager() {
		return IdeResourceManagerAccess.getResourceManager();
	}

	
	/**
	 * Sets information about the last error encountered.
	 * Does nothing if no IDE manager has been set.
	 * @param message the error message
	 */
	public static void setErrorMessageInfo(String message) {
		if (getIdeManager() == null) {
			return;
		}
		
		// Builds an error with type 1, offset -1 and no source or help URL, the same defaults as
		// the one-argument IdeErrorInfoDefault constructor.
		getIdeManager().setErrorInfo(new IdeErrorInfoDefault(message));
	}

	
	protected static void setIdeManager(IdeManager manager) {
		// The manager is stored only when assert_ returns true, so a second call cannot replace
		// the first manager. Passing null leaves the field null, so a later call can still
		// succeed.
		if (IdeLocalDiagnostic.assert_(myIdeManager == null,
				"Cannot set IdeManager instance more than once")) {
			myIdeManager = manager;
		}
	}

	protected static void setIdeMessageManager(IdeMessageManager manager) {
		// Same one-time rule as setIdeManager, applied to the separately held message manager.
		if (IdeLocalDiagnostic.assert_(myIdeMessageManager == null,
				"Cannot set IdeMessageManager instance more than once")) {
			myIdeMessageManager = manager;
		}
	}
}
