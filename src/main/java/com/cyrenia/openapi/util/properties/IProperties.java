package com.cyrenia.openapi.util.properties;

import java.beans.VetoableChangeListener;

/**
 * Adds writing and vetoable-change listeners to IPropertiesRO. NULL is created once, when this
 * interface is initialized.
 */
public interface IProperties extends IPropertiesRO {
	public static final IProperties NULL = NullProperties.getNullProperties();
	
	/**
	 * Writes a property.
	 */
	void putProperty(String key, String value);
	/**
	 * Adds the specified vetoable-change listener.
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener);
	/**
	 * Removes the specified vetoable-change listener.
	 */
	public void removeVetoableChangeListener(VetoableChangeListener listener);
}
