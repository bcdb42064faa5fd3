package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciAttribute;

/**
 * This interface represents an enumeration of
 * <code>SciAttribute</code> instances.
 * @see SciAttribute
 */
public interface SciAttributeEnumeration extends SciVariableEnumeration, SciMemberEnumeration {

/**
 * Returns next <code>SciAttribute<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciAttribute<code> or <code>null</code>.
 * @see SciAttribute
 */
SciAttribute nextSciAttribute();

}
