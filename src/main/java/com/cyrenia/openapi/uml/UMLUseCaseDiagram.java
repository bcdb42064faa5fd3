package com.cyrenia.openapi.uml;

/**
 * Holder for a UML use case diagram.
 */
public interface UMLUseCaseDiagram extends UMLDiagram {

} // of UMLUseCaseDiagram
