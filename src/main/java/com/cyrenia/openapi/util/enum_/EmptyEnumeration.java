package com.cyrenia.openapi.util.enum_;

import com.cyrenia.openapi.util.nullObject.NullObject;

import java.util.Enumeration;

/**
 * Enumeration that corresponds to an empty collection of objects.
 * This is a null object (for strategies/implementation delegates).
 */
public final class EmptyEnumeration implements Enumeration, NullObject
{
	/* Singleton access */

	/**
	 * Get the instance singleton object.
	 * @return	an Enumeration singleton object.
	 */
	public static Enumeration getInstance()
	{
		// Created on first request and kept, so later calls return the same instance.
		if (ourInstance == null) {
			ourInstance = new EmptyEnumeration();
		}
		return ourInstance;
	}

	/** The singleton instance */
	private static Enumeration ourInstance = null;

	/* Enumeration implementation */

	/** Test if there is any element from the enumeration.
	 * @return	always false: empty enumeration has no elements
	 */
	public boolean hasMoreElements() {
		return false;
	}

	/** Return next element from the enumeration.
	 * @return	always: null
	 */
	public Object nextElement() {
		// Returns null rather than throwing NoSuchElementException, matching the null-marks-end
		// rule of the light enumerations.
		return null;
	}

	/* Private constructor */

	/**
	 * Private constructor: use {@link #getInstance()}.
	 */
	private EmptyEnumeration() {}
}
