package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

/**
 * Adaptation of an {@link java.util.Enumeration Enumeration} to an {@link StringEnumeration}.
 */
public class StringEnumerationAdapter implements StringEnumeration
{
	/* Meta data methods */

	/** Constructor. */
	public StringEnumerationAdapter(Enumeration source) 
	{
		mySource = source;
	}

	/** Test for more elements.
	 * @return true if there are more elements, otherwise false
	 */
	public boolean hasMoreElements() 
	{
		return mySource.hasMoreElements();
	}

	/** Return next element from the enumeration (or null).
	 * @return	next element from the enumeration (or null)
	 */
	public Object nextElement() 
	{
		// End-of-enumeration behaviour is the source's own, since this only delegates.
		return mySource.nextElement();
	}

	/** Return next element from the enumeration (or null).
	 * @return	next java.lang.String from the enumeration (or null)
	 */
	public String nextString() 
	{
		// Throws ClassCastException for a non-String element; a null element is returned as null.
		return (String) nextElement();
	}

	/* Storage attributes */

	/** Source enumeration. */
	private Enumeration mySource;
}
