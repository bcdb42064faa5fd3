package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciParameter;

/**
 * This interface represents an enumeration of
 * <code>SciParameter</code> instances.
 * @see SciParameter
 */
public interface SciParameterEnumeration extends SciVariableEnumeration {

/**
 * Returns next <code>SciParameter<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciParameter<code> or <code>null</code>.
 * @see SciParameter
 */
SciParameter nextSciParameter();

}
