package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciPackage;

/**
 * This interface represents an enumeration of 
 * <code>SciPackage</code> instances.
 * @see SciPackage
 */
public interface SciPackageEnumeration extends SciObjectEnumeration {
    
/**
 * Returns next <code>SciPackage<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciPackage<code> or <code>null</code>.
 * @see SciPackage
 */
SciPackage nextSciPackage();

}
