package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

import javax.swing.KeyStroke;

/**
 * Adaptation of an {@link java.util.Enumeration Enumeration} to an {@link KeyStrokeEnumeration}.
 */
public class KeyStrokeEnumerationAdapter implements KeyStrokeEnumeration
{
	/* Meta data methods */

	/** Constructor. */
	public KeyStrokeEnumerationAdapter(Enumeration source) 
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
	 * @return	next javax.swing.KeyStroke from the enumeration (or null)
	 */
	public KeyStroke nextKeyStroke() 
	{
		// Throws ClassCastException for a non-KeyStroke element; a null element is returned as
		// null.
		return (KeyStroke)nextElement();
	}

	/* Storage attributes */

	/** Source enumeration. */
	private Enumeration mySource;
}
