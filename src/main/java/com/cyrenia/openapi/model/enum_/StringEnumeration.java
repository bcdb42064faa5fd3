/*
 * Narrows Enumeration with a next method typed as String, sparing callers a cast of nextElement
 * results.
 */
package com.cyrenia.openapi.model.enum_;

import java.util.Enumeration;

public interface StringEnumeration extends Enumeration {
    public String next();
}
