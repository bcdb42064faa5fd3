package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciClass;

/**
 * This interface represents an enumeration of SciClass instances.
 * @see SciClass
 */
public interface SciClassEnumeration extends SciElementEnumeration {

/**
 * Returns next <code>SciClass<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciClass<code> or <code>null</code>.
 * @see SciClass
 */
SciClass nextSciClass();

}
