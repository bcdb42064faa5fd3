package com.cyrenia.openapi.ide;

/**
 * Provides a central point for a module that implements the
 * autorun module property and needs to be notified before it is destroyed.
 * <p>
 * When an instance of a module implementing this interface is created
 * its {@link #autorun()} is called.
 * {@link #shutdown()} is called immediately before the instance is
 * destroyed.
 * </p>
 */
public interface IdeActivatable extends IdeStartup {

	/**
	 * Called on the module immediately before the module is destroyed.
	 */
	void shutdown();
}
