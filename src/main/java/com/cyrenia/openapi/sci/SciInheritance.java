/*
 * Reference element naming the inheriting class and whether it is an implementation.
 */
package com.cyrenia.openapi.sci;

public interface SciInheritance extends SciElement, SciReference {
	SciClass getInheritor();
	boolean isImplementation();
}
