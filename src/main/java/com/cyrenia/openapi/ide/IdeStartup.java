package com.cyrenia.openapi.ide;

/**
 * Provides a central point for a module that implements the 
 * autorun module property.
 * <p>
 * When an instance of a module implementing this interface is created
 * its {@link #autorun()} is executed.
 * </p>
 */
public interface IdeStartup {

	/**
	 * Called on the module immediately after the module has been loaded.
	 */
	void autorun();
}
