package com.cyrenia.util.exception;

/**
 * Thrown when a value cannot be given as the requested class.
 */
public class CastNotSupportedException extends Exception
{
	public CastNotSupportedException()
	{
		super();
	}
}
