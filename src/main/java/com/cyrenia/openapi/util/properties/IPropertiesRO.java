/*
 * Declares read access to string properties by key with a fallback default value, enumeration of
 * their names, and registration of property-change listeners.
 */
package com.cyrenia.openapi.util.properties;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;

public interface IPropertiesRO {
	public static final IPropertiesRO NULL = NullPropertiesRO.getNullPropertiesRO();
	
	String getProperty(String key, String defaultValue);
	Enumeration propertyNames();
	void addPropertyChangeListener(PropertyChangeListener listener);
	void removePropertyChangeListener(PropertyChangeListener listener);
}
