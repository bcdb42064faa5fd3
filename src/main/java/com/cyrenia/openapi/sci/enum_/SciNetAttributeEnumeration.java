package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciNetAttribute;

/**
 * This interface represents an enumeration of 
 * <code>SciNetAttribute</code> instances.
 * @see SciNetAttribute
 */
public interface SciNetAttributeEnumeration extends SciObjectEnumeration {

/**
 * Returns next <code>SciNetAttribute<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciNetAttribute<code> or <code>null</code>.
 * @see SciNetAttribute
 */
SciNetAttribute nextSciNetAttribute();

}
