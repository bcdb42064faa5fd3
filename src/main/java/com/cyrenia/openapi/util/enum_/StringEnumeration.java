package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

/**
 * Enumeration of String elements:
 * java.lang.String
 */
public interface StringEnumeration extends Enumeration
{
	/**
	 * Return next java.lang.String from the enumeration (or null).
	 *
	 * @return	the referenced object, if there are more elements, otherwise null
	 */
	String nextString();
}
