package com.cyrenia.openapi.sci.enum_;

import com.cyrenia.openapi.sci.SciMember;

/**
 * This interface represents an enumeration of 
 * <code>SciMember</code> instances.
 * @see SciMember
 */
public interface SciMemberEnumeration extends SciElementEnumeration {

/**
 * Returns next <code>SciMember<code> in this enumeration. It can
 * cause a change in enumeration state. Returns <code>null</code>
 * when there are no more elements to be enumerated.
 * @return Returns next <code>SciMember<code> or <code>null</code>.
 * @see SciMember
 */
SciMember nextSciMember();

}
