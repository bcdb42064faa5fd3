package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

/**
 * Enumeration containing a single element.
 */
public class SingleEnumeration implements Enumeration
{
	/**
	 * Constructor.
	 * Stores the element.
	 */
	public SingleEnumeration(Object value)
	{
		myValue = value;
	}

	/**
	 * Test, if there are more elements available.
	 */
	public boolean hasMoreElements()
	{
		// A null value makes the enumeration empty from the start.
		return (myValue != null);
	}

	/**
	 * Get the next element.
	 */
	public Object nextElement()
	{
		Object result = myValue;
		// Clearing the value yields it exactly once; later calls return null.
		myValue = null;
		return result;
	}

	/* Storage */

	private Object myValue;
}
