package com.cyrenia.openapi.uml;

/**
 * Enumeration helpers of the UML model, implemented by the IDE.
 */
public interface UMLEnumerationUtility {
} // of UMLEnumerationUtility
