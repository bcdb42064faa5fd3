package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

import javax.swing.AbstractButton;

/**
 * Adaptation of an {@link java.util.Enumeration Enumeration} to an {@link AbstractButtonEnumeration}.
 */
public class AbstractButtonEnumerationAdapter implements AbstractButtonEnumeration
{
	/* Meta data methods */

	/** Constructor. */
	public AbstractButtonEnumerationAdapter(Enumeration source) {
		mySource = source;
	}

	/** Test for more elements.
	 * @return true if there are more elements, otherwise false
	 */
	public boolean hasMoreElements() {
		return mySource.hasMoreElements();
	}

	/** Return next element from the enumeration (or null).
	 * @return	next element from the enumeration (or null)
	 */
	public Object nextElement() {
		// End-of-enumeration behaviour is the source's own, since this only delegates.
		return mySource.nextElement();
	}

	/** Return next element from the enumeration (or null).
	 * @return	next javax.swing.AbstractButton from the enumeration (or null)
	 */
	public AbstractButton nextAbstractButton() {
		// Throws ClassCastException if the source yields anything but a button; a null element
		// passes the cast and comes back as null.
		return (AbstractButton) nextElement();
	}

	/* Storage attributes */

	/** Source enumeration. */
	private Enumeration mySource;
}
