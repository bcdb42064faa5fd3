package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciOperation;

/**
 * This interface represents an enumeration of
 * <code>SciOperation</code> instances.
 * @see SciOperation
 */
public interface SciOperationEnumeration
        extends SciFunctionEnumeration, SciMemberEnumeration {

/**
 * Returns next <code>SciOperation<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciOperation<code> or <code>null</code>.
 * @see SciOperation
 */    
SciOperation nextSciOperation();

}
