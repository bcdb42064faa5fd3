package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciElement;

/**
 * This interface represents an enumeration of
 * <code>SciElement</code> instances.
 * @see SciElement
 */
public interface SciElementEnumeration extends SciObjectEnumeration {

/**
 * Returns the next <code>SciElement<code> in this enumeration. It can
 * cause a change in the enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciElement<code> or <code>null</code>.
 * @see SciElement
 */
SciElement nextSciElement();

}
