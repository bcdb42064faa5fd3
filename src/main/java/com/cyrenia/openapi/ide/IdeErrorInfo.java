package com.cyrenia.openapi.ide;

/**
 * Represents an error or warning message.
 * Errors may carry additional information (type, 
 * source and location). 
 */
public interface IdeErrorInfo {

    /**
     * An error info object with the message "Error" and type 1 that
     * contains no further information.
     */
    IdeErrorInfo UNSPECIFIED = new IdeErrorInfoDefault("Error");


	/**
	 * Gets a type of the information.
	 * @return type of the information
	 */
	int getType();

	/**
	 * Gets text of the message, which usually contains human-readable explanation
	 * of the event. 
	 * @return the message about the event or <code>null</code> if none
	 */
	String getMessage();

	/**
	 * Gets a source URL (if any) which caused the error message.
	 * @return a source name or <code>null</code> if none. 
	 */
	String getSourceURL();
	
	/**
	 * Gets the error location in the code, for example, a location in a compilation error. 
	 * If offset is undefined, the return value should be -1
	 * @return the error location
	 */
	int getOffset();

	/**
	 * Gets URL (if any) for the help page that contains detailed
	 * information about the problem. 
     *
	 * @return a help URL or <code>null</code> if none. 
	 */
	String getHelpURL();
	
}
