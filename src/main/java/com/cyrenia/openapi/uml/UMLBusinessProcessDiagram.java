package com.cyrenia.openapi.uml;

/**
 * A UML model element that the IDE implements.
 */
public interface UMLBusinessProcessDiagram extends UMLDiagram {
} // of UMLBusinessProcessDiagram
