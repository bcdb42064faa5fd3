package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciFunction;

/**
 * This interface represents an enumeration of 
 * <code>SciFunction</code> instances.
 * @see SciFunction
 */
public interface SciFunctionEnumeration extends SciElementEnumeration {

/**
 * Returns next <code>SciFunction<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated..
 * @return Returns next <code>SciFunction<code> or <code>null</code>.
 * @see SciFunction
 */
SciFunction nextSciFunction();

}
