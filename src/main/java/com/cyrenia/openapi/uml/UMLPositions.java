package com.cyrenia.openapi.uml;

/**
 * The abstract position of a shape has been determined by layouting the diagram
 * according to a user preference.
 * These will be dereferenced when necessary.
 *
 */
public interface UMLPositions {

} // of UMLPositions
