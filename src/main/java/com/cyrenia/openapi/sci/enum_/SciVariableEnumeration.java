package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciVariable;

/**
 * This interface represents an enumeration of
 * <code>SciVariable</code> instances.
 * @see SciVariable
 */
public interface SciVariableEnumeration extends SciElementEnumeration {

/**
 * Returns next <code>SciVariable<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciVariable<code> or <code>null</code>.
 * @see SciVariable
 */
SciVariable nextSciVariable();

}
