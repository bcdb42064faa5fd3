/*
 * Enumerates child objects and pastes an object beside a sibling, with a matching canPaste check
 * that takes the same three arguments.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciObjectEnumeration;

public interface SciContainer {
	SciObjectEnumeration objects();
	SciObject paste(SciObject anObject, SciObject aSibling, boolean aFlagBefore);
	boolean canPaste(SciObject anObject, SciObject aSibling, boolean aFlagBefore);
}
