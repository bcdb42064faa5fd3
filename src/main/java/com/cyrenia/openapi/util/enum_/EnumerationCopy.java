package com.cyrenia.openapi.util.enum_;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Copy of an Enumeration.
 */
public class EnumerationCopy implements Enumeration
{
	/**
	 * Constructor.
	 * Stores the elements.
	 */
	public EnumerationCopy(Enumeration enumeration)
	{
		// Drains the source here, so the source is exhausted afterwards and later changes to it
		// are not seen.
		while (enumeration.hasMoreElements()) {
			myElements.add(enumeration.nextElement());
		}
		// The iterator must exist before hasMoreElements is called.
		reset();
	}

	/**
	 * Reset internal iteration.
	 */
	public void reset()
	{
		myIterator = myElements.iterator();
	}

	/**
	 * Test, if there are more elements available.
	 */
	public boolean hasMoreElements()
	{
		return myIterator.hasNext();
	}

	/**
	 * Get the next element.
	 */
	public Object nextElement()
	{
		return myIterator.next();
	}

	/* Storage */

	private List myElements = new ArrayList();
	private Iterator myIterator;
}
