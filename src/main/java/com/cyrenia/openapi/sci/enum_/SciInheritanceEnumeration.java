package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciInheritance;

/**
 * This interface represents an enumeration of <code>SciInheritance</code> 
 * instances.
 * @see SciInheritance
 */
public interface SciInheritanceEnumeration 
            extends SciReferenceEnumeration, SciElementEnumeration {

/**
 * Returns next <code>SciInheritance<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciInheritance<code> or <code>null</code>.
 * @see SciInheritance
 */
SciInheritance nextSciInheritance();

}
