/*
 * Element owned by a class, with a signature and a separate definition object.
 */
package com.cyrenia.openapi.sci;

public interface SciMember extends SciElement {
	SciClass getContainingClass();
	
	String getSignature();
	
	SciMemberDefinition getDefinition();
}
