package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciFile;

/**
 * This interface represents an enumeration of 
 * <code>SciFile</code> instances.
 * @see SciFile
 */
public interface SciFileEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciFile<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciFile<code> or <code>null</code>.
 * @see SciFile
 */
SciFile nextSciFile();

}
