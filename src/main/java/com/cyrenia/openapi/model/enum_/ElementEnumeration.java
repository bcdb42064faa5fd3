/*
 * Narrows Enumeration with a next method typed as Element, sparing callers a cast of nextElement
 * results.
 */
package com.cyrenia.openapi.model.enum_;

import com.cyrenia.openapi.model.elements.Element;

import java.util.Enumeration;

public interface ElementEnumeration extends Enumeration {
    public Element next();
}
