/*
 * Class type that also has a parameter list and a return type.
 */
package com.cyrenia.openapi.sci;

public interface SciDelegate extends SciClass {  
	SciParameterList getParameterList();
	SciType getReturnType();
}
