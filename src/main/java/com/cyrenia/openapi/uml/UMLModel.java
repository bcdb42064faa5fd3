package com.cyrenia.openapi.uml;

/**
 * The UML model that the IDE implements: it maps the IDE's objects to UML elements.
 */
public interface UMLModel {
    UMLElement getUMLElement(Object object);
} // of UMLModel
