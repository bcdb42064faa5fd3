package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciInitializer;

/**
 * This interface represents an enumeration of
 * <code>SciInitializer</code> instances.
 * @see SciInitializer
 */
public interface SciInitializerEnumeration extends SciElementEnumeration {

/**
 * Returns next <code>SciInitializer<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements  to be enumerated.
 * @return Returns next <code>SciInitializer<code> or <code>null</code>.
 * @see SciInitializer
 */
SciInitializer nextSciInitializer();

}
