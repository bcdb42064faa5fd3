/*
 * Narrows Enumeration with a next method typed as Property, sparing callers a cast of nextElement
 * results.
 */
package com.cyrenia.openapi.model.enum_;

import com.cyrenia.openapi.model.elements.Property;

import java.util.Enumeration;

public interface PropertyEnumeration extends Enumeration {
    public Property next();
}
