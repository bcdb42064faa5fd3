package com.cyrenia.openapi.uml;

/**
 * A UML model element that the IDE implements.
 */
public interface UMLAssociation extends UMLLink {
} // of UMLAssociation
