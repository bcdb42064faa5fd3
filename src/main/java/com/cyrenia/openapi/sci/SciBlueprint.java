/*
 * Looks up string properties by key and gives one destination reference.
 */
package com.cyrenia.openapi.sci;

public interface SciBlueprint {

	public String getProperty(String aPropertyKey);
	public SciReference getDestinationReference();
}
