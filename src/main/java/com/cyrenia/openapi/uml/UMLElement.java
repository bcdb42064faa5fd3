package com.cyrenia.openapi.uml;

/**
 * The root of the UML model elements that the IDE implements.
 */
public interface UMLElement {
} // of UMLElement
