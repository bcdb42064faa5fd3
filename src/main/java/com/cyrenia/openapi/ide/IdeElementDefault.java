package com.cyrenia.openapi.ide;

/**
 * The default implementation of {@link IdeElement} class.
 */
public class IdeElementDefault implements IdeElement {
	/**
	 * Standard constructor.
	 * @param object Sets 'service' object for this element
	 */	
	public IdeElementDefault(Object object) {
		// object must not be null, because getService calls getClass() on it.
		myObject = object;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object getService(Class serviceClass) {
		// Return myObject if serviceClass is one of its supertypes.
		if ((serviceClass.isAssignableFrom(myObject.getClass()))) {
			return myObject;
		}
		// Also reached for unrelated types, for example when asking an Integer element for String.
		return null;
	}
	
	private Object myObject;
}
