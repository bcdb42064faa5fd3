/*
 * Container of inheritance entries whose whole content can also be read, checked or replaced as
 * text.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciInheritanceEnumeration;

public interface SciInheritanceList extends SciContainer{

	SciInheritanceEnumeration inheritances();
	String getText();
	void setText(String myText);
	boolean canSetText(String myText);
}
