/*
 * Narrows Enumeration with a next method typed as Entity, sparing callers a cast of nextElement
 * results.
 */
package com.cyrenia.openapi.model.enum_;

import com.cyrenia.openapi.model.elements.Entity;

import java.util.Enumeration;

public interface EntityEnumeration extends Enumeration {
    public Entity next();
}
