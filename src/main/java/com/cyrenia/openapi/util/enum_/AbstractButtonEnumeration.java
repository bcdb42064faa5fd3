package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

import javax.swing.AbstractButton;

/**
 * Enumeration of AbstractButton elements:
 * javax.swing.AbstractButton
 */
public interface AbstractButtonEnumeration extends Enumeration
{
	/**
	 * Return next javax.swing.AbstractButton from the enumeration (or null).
	 *
	 * @return	the referenced object, if there are more elements, otherwise null
	 */
	AbstractButton nextAbstractButton();
}
