/*
 * Container that also enumerates the import entries it holds.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciJavaImportEnumeration;

public interface SciJavaImportList extends SciContainer {

	SciJavaImportEnumeration imports();
}
