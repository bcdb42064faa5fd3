package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

/**
 * A readonly inspector property.
 * 
 */
public class ReadOnlyProperty extends IdeInspectorProperty {

	/**
	 * Instantiates a new ReadOnlyProperty.
	 * 
	 * @param value The value of the property.
	 * @param valueClass The class type of the property.
	 * 
	 */
	public ReadOnlyProperty (Object value, Class valueClass) {
		super(valueClass);

		// Stored as given; nothing in this class ever replaces it.
		myValue = value;
	} 

	/**
	 * Returns the value of the property.
	 * 
	 */
	public Object getValue () {
		return myValue;
	} 

	/**
	 * Does not set a value (read-only!). This function
	 * does nothing!.
	 * 
	 */	
	public void setValue(Object value) {
		// Writes are ignored silently; canSetValue returning false is how callers can tell.
		; // readonly!
	} 

	/**
	 * Always returns false for this property.
	 * 
	 */	
	public boolean canSetValue(Object obj) {
		return false;
	} 

	/**
	 * Always returns true for this property.
	 * 
	 */	
	public boolean isReadable() {
		return true;
	} 

	/**
	 * Always returns false for this property.
	 * 
	 */
	public boolean isWritable() {
		return false;
	} 

	private Object myValue;
}
