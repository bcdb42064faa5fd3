package com.cyrenia.openapi.ide;

/**
 * Represents a single check operation that can be made by 
 * {@link IdeManager#performCheck}.
 */
public interface IdeErrorCheck {

	/**
	 * Executes the check operation and returns result of operation.
	 * @return status of the operation
	 */
	boolean run();
}
