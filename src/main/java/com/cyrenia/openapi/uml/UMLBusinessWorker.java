package com.cyrenia.openapi.uml;

/**
 * A UML model element that the IDE implements.
 */
public interface UMLBusinessWorker extends UMLClassifier {
} // of UMLBusinessWorker
