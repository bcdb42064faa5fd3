package com.cyrenia.openapi.ide;

/**
 * Provides the same functionality as the <code>IdeAccess.getIdeManager()</code> method.
 * <p><strong>Please ignore this class as it is used only for backward compatibility.</strong></p>
 */
public abstract class IdeManagerAccess {

	/**
	 * Returns the same instance as IdeAccess.getIdeManager(), which is null until it has been set
	 * there.
	 */
	public static IdeManager getManager() {
		return IdeAccess.getIdeManager();
	}

	/**
	 * Never stores anything. It only logs a failed assertion.
	 */
	protected static void setManager(IdeManager mgr) {

		// This method should never be called; the IdeManager
		// cannot be set through this class.
		IdeLocalDiagnostic.assert_(false,"Cannot set IdeManager instance");

	}

}
