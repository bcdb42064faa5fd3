/*
 * Narrows Enumeration with a next method typed as Reference, sparing callers a cast of nextElement
 * results.
 */
package com.cyrenia.openapi.model.enum_;

import com.cyrenia.openapi.model.elements.Reference;

import java.util.Enumeration;

public interface ReferenceEnumeration extends Enumeration {
    public Reference next();
}
