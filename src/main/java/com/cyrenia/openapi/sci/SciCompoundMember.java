/*
 * Member that is also a container and enumerates its accessors.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciAccessorEnumeration;

public interface SciCompoundMember extends SciMember, SciContainer {
	SciAccessorEnumeration accessors();
}
