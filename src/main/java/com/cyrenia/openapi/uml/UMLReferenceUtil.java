package com.cyrenia.openapi.uml;

/**
 * Keeps one implementation for the whole class, shared by all callers.
 */
public abstract class UMLReferenceUtil extends UMLReferenceUtilIface {

    private static UMLReferenceUtilIface myImpl;

    /**
     * Get the implementation the IDE installed, or null before it installed one.
     */
    public static UMLReferenceUtilIface getImplementation() {
        return myImpl;
    }

    /**
     * Replaces any previously installed implementation; the last call wins.
     */
    protected static void setImplementation(UMLReferenceUtilIface instance) {
        myImpl = instance;
    }
}
