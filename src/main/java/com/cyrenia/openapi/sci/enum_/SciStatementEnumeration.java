package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciStatement;

/**
 * This interface represents an enumeration of 
 * <code>SciStatement</code> instances.
 * @see SciStatement
 */
public interface SciStatementEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciStatement<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciStatement<code> or <code>null</code>.
 * @see SciStatement
 */
SciStatement nextSciStatement();

}
