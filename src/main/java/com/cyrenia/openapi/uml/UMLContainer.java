package com.cyrenia.openapi.uml;

/**
 * A UML model element that the IDE implements.
 */
public interface UMLContainer extends UMLNode {
} // of UMLContainer
