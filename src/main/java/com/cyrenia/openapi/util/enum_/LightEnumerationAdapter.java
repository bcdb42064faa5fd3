package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

/**
 * Adaptation of an {@link LightEnumeration Light Enumeration} to an {@link java.util.Enumeration Enumeration}.
 * Invokes the "nextElement" operation of the light enumeration only when needed.
 */
public class LightEnumerationAdapter implements Enumeration
{
	/* Meta data methods */

	/** Constructor. */
	public LightEnumerationAdapter(LightEnumeration myEnum) 
	{
		this.myEnum = myEnum;
		this.myCurrent = null;
	}

	/** Test for more elements.
	 * @return true if there are more elements, otherwise false
	 */
	public boolean hasMoreElements() {
		next();
		return (myCurrent != null);
	}

	/** Return next element from the enumeration (or null).
	 * @return	next element from the enumeration (or null)
	 */
	public Object nextElement() {
		next();
		Object result = myCurrent;
		// Because null means empty, a null element from the light enumeration ends the sequence
		// and cannot be delivered.
		myCurrent = null;
		return result;
	}

	/* Auxiliary methods */

	/**
	 * Determine next element: if not determined yet
	 */
	private void next() 
	{
		if (myCurrent != null) {
			return;
		}
		// Only pulls when nothing is buffered; after the end, each call asks the light enumeration
		// again.
		myCurrent = myEnum.nextElement();
	}

	/* Storage attributes */

	/** Data enumeration, that provides the answers. */
	private LightEnumeration myEnum;

	/** Current element or null. */
	private Object myCurrent;
}
