package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

import javax.swing.KeyStroke;

/**
 * Enumeration of javax.swing.KeyStroke elements.
 */
public interface KeyStrokeEnumeration extends Enumeration
{
	/**
	 * Return next javax.swing.KeyStroke from the enumeration (or null).
	 *
	 * @return	the referenced object, if there are more elements, otherwise null
	 */
	KeyStroke nextKeyStroke();
}
