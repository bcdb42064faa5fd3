package com.cyrenia.openapi.util.function;

/**
 * executeInverse should undo execute. FilteredNamePropertiesRO treats a null result as no matching
 * key.
 */
public interface InvertibleFunction extends UnaryOperation {
    /**
     * Executes inverse of this UnaryOperation and returns result.
     */
    public Object executeInverse(Object obj);
}
