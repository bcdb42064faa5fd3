package com.cyrenia.openapi.util.enum_;

import java.awt.Point;
import java.util.Enumeration;

/**
 * Adaptation of an {@link java.util.Enumeration Enumeration} to an {@link PointEnumeration}.
 */
public class PointEnumerationAdapter implements PointEnumeration
{
	/* Meta data methods */

	/** Constructor. */
	public PointEnumerationAdapter(Enumeration source) 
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
	 * @return	next java.awt.Point from the enumeration (or null)
	 */
	public Point nextPoint() 
	{
		// Throws ClassCastException for a non-Point element; a null element is returned as null.
		return (Point)nextElement();
	}

	/* Storage attributes */

	/** Source enumeration. */
	private Enumeration mySource;
}
