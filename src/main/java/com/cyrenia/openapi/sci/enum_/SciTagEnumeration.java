package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciTag;

/**
 * This interface represents an enumeration of 
 * <code>SciTag</code> instances.
 * @see SciTag
 */
public interface SciTagEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciTag<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciTag<code> or <code>null</code>.
 * @see SciTag
 */
SciTag nextSciTag();

}
