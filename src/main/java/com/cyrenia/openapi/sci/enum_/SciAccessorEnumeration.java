package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciAccessor;

/**
 * This interface represents an enumeration of
 * <code>SciAccessor</code> instances.
 * @see SciAccessor
 */
public interface SciAccessorEnumeration extends SciElementEnumeration {

/**
 * Returns the next <code>SciAccessor<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciAccessor<code> or <code>null</code>.
 */
SciAccessor nextSciAccessor();

}
