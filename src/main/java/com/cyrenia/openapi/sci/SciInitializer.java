/*
 * Element with a replaceable code body that belongs to a class.
 */
package com.cyrenia.openapi.sci;

public interface SciInitializer extends SciElement
{

	SciCodeBlock getBody();

	void setBody(SciCodeBlock myBody);

	boolean canSetBody(SciCodeBlock myBody);

	SciClass getContainingClass();
}
