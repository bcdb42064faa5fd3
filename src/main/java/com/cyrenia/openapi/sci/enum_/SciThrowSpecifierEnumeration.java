package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciThrowSpecifier;

/**
 * This interface represents an enumeration of 
 * <code>SciThrowSpecifier</code> instances.
 * @see SciThrowSpecifier
 */
public interface SciThrowSpecifierEnumeration 
        extends SciReferenceEnumeration, SciElementEnumeration {

/**
 * Returns next <code>SciThrowSpecifier<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciThrowSpecifier<code> or <code>null</code>.
 * @see SciThrowSpecifier
 */
SciThrowSpecifier nextSciThrowSpecifier();

}
