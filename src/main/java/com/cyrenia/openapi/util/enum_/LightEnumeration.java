package com.cyrenia.openapi.util.enum_;

/**
 * Light enumerator implementation.
 * Note: no 'has more elements' - implementation; null marks the end.
 */
public interface LightEnumeration
{
	/**
	 * Get the next element.
	 */
	public Object nextElement();
}
