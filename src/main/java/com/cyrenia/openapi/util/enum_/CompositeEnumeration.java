package com.cyrenia.openapi.util.enum_;

import java.util.Enumeration;

/**
 * Multiplexor enumeration. Enumerates the elements of the enumerations that are
 * produced by a given higher order enumeration.
 */
public class CompositeEnumeration extends LightEnumerationAdapter
{
	/* Meta data methods */

	/** Constructor. */
	public CompositeEnumeration(Enumeration enums) {
		super(new Light(enums));
	}

	/* Light enumeration implementation */

	/**
	 * Internal light enumeration implementation.
	 */
	private static class Light implements LightEnumeration
	{
		/* Meta data methods */

		Light(Enumeration enums) 
		{
			myEnums = enums;
			// Starting with the empty enumeration makes the first nextElement call pull in the
			// first inner enumeration.
			myCurrent = EmptyEnumeration.getInstance();
		}

		/* Light enumeration implementation */
	
		public Object nextElement() 
		{
			// skip exhausted enumerations until one with elements is found
			while (!myCurrent.hasMoreElements() && myEnums.hasMoreElements()) {
				// Every element of the top-level enumeration must be an Enumeration, or this cast
				// throws.
				myCurrent = (Enumeration) myEnums.nextElement();
			}
			// Null marks the end for the light adapter, so a null element inside an inner
			// enumeration also ends the whole sequence.
			if (!myCurrent.hasMoreElements()) return null;
			return myCurrent.nextElement();
		}
	
		/* Storage attributes */

		/** Top level enumeration. */
		private Enumeration myEnums;

		/** Current enumeration. */
		private Enumeration myCurrent;
	}
}
