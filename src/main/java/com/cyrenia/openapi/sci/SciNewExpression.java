package com.cyrenia.openapi.sci;

/**
 * Creates a new instance or an array.
 */
public interface SciNewExpression extends SciExpression {
    /**
     * True for array creation, false for a new instance.
     */
    boolean isArray ();
}
