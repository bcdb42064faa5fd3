package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumeration over the elements of an array, in order.
 */
public class ArrayEnumeration implements Enumeration
{
	/**
	 * Constructor.
	 * Stores the array, which is not copied.
	 */
	public ArrayEnumeration(Object[] array)
	{
		myArray = array;
	}

	public boolean hasMoreElements()
	{
		return myIndex < myArray.length;
	}

	public Object nextElement()
	{
		if (!hasMoreElements()) {
			throw new NoSuchElementException();
		}
		return myArray[myIndex++];
	}

	/* Storage */

	private Object[] myArray;
	private int myIndex = 0;
}
