package com.cyrenia.openapi.uml;

/**
 * Keeps one implementation for the whole class, shared by all callers.
 */
public abstract class UMLReferenceUtil extends UMLReferenceUtilIface {

    private static UMLReferenceUtilIface myImpl;

    /**
     * Replaces any previously installed implementation; the last call wins.
     */
    protected static void setImplementation(UMLReferenceUtilIface instance) {
        myImpl = instance;
    }
}
