package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciObject;

import java.util.Enumeration;

/**
 * This interface represents an enumeration of
 * <code>SciObject</code> instances.
 * @see SciObject
 */
public interface SciObjectEnumeration extends Enumeration {

/**
 * Returns next <code>SciObject<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null<code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciObject<code> or <code>null</code>.
 * @see SciObject
 */
SciObject nextSciObject();

}
