/*
 * Checked exception that carries the text that failed, an offset into it and a message, all three
 * reported by toString.
 */
package com.cyrenia.openapi.sci;

public class SciGenericFactoryException extends java.lang.Exception
{
	private int myOffset;
	private String mySourceText;
	private String myMessage;

	public SciGenericFactoryException(String sourceText, int offset, String message)
	{
		mySourceText = sourceText;
		myOffset = offset;
		myMessage = message;
	}

	public String getSourceText()
	{
		return mySourceText;
	}

	public int getOffset()
	{
		return myOffset;
	}

	/**
	 * Overridden because the constructor never passes the message to the superclass, whose own
	 * message therefore stays null.
	 */
	public String getMessage()
	{
		return myMessage;
	}

	public String toString()
	{
		// Puts the message, the source text and the offset on three separate lines.
		return "SciGenericFactoryException: " + myMessage + "\n" + mySourceText + "\n at offset " + myOffset;
	}
}
