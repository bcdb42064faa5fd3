package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciJavaImport;

/**
 * This interface represents an enumeration of 
 * <code>SciJavaImport</code> instances.
 * @see SciJavaImport
 */
public interface SciJavaImportEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciJavaImport<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciJavaImport<code> or <code>null</code>.
 * @see SciJavaImport
 */
SciJavaImport nextSciJavaImport();

}
