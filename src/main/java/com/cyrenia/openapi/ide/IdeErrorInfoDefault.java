package com.cyrenia.openapi.ide;

/**
 * The default implementation of {@link IdeErrorInfo} class.
 */
public class IdeErrorInfoDefault implements IdeErrorInfo {
	/**
	 * Standard constructor
	 * @param type constant value for info type
	 * @param message text of the information
	 * @param offset location in the source, associated with information 
	 * @param sourceUrl source URL, associated with this information
	 * @param helpUrl a help URL for this information
	 */
	public IdeErrorInfoDefault(int type, String message, int offset, String sourceUrl, String helpUrl) {
		myType=type; myMessage=message; myOffset=offset; mySourceURL=sourceUrl; myHelpURL=helpUrl;
	}


	public IdeErrorInfoDefault(String message, int offset, String sourceUrl, String helpUrl) {
		// Type 1 is the default that every shorter constructor uses, matching the documented type
		// of IdeErrorInfo.UNSPECIFIED.
		this(1, message, offset, sourceUrl, helpUrl);
	}

	public IdeErrorInfoDefault(String message, int offset) {
		// No source or help URL, so both getters return null.
		this(message, offset, null, null);
	}

	public IdeErrorInfoDefault(String message) {
		// Offset -1 marks an undefined location, as IdeErrorInfo.getOffset requires.
		this(message, -1, null, null);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getMessage() {
		return myMessage;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getOffset() {
		return myOffset;
	}
	/**
	 * {@inheritDoc}
	 */
	public String getSourceURL() {
		return mySourceURL;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getHelpURL() {
		return myHelpURL;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getType() {
		return myType;
	}

	private String myMessage;
	private int myType;
	private int myOffset;
	private String mySourceURL;
	private String myHelpURL;
}
