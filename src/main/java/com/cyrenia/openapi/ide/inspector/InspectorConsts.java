package com.cyrenia.openapi.ide.inspector;

/**
 * Defines constants used by inspector implementation.
 *
 * @declaration public interface InspectorConsts
 */
public interface InspectorConsts {

    /**
     * Name of the inspector reference collection.
     */ 
    String INSPECTOR_REFERENCE_COLLECTION_NAME = "InspectorReferenceCollection";
    /**
     * String representing separator between values of collection.
     */
    String STRING_VALUE_SEPARATOR = ", ";
    /** String that represents undefined state for property's value. */
    String UNDEFINED_VALUE = "<undefined>";

}
