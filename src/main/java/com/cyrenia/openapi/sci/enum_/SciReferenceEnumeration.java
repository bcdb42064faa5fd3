package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciReference;

/**
 * This interface represents an enumeration of
 * <code>SciReference</code> instances.
 * @see SciReference
 */
public interface SciReferenceEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciReference<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciReference<code> or <code>null</code>
 * @see SciReference
 */
SciReference nextSciReference();

}
