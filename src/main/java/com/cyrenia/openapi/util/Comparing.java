package com.cyrenia.openapi.util;

/**
 * Comparison helpers.
 */
public class Comparing
{
	/**
	 * Equality that accepts nulls: two nulls are equal, a null and a non-null are not.
	 */
	public static boolean equal(Object o1, Object o2)
	{
		return (o1 == null) ? (o2 == null) : o1.equals(o2);
	}
}
