/*
 * Narrows Enumeration with a next method typed as ReferenceCollection, sparing callers a cast of
 * nextElement results.
 */
package com.cyrenia.openapi.model.enum_;

import com.cyrenia.openapi.model.elements.ReferenceCollection;

import java.util.Enumeration;

public interface ReferenceCollectionEnumeration extends Enumeration {
    public ReferenceCollection next();
}
