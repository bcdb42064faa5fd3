package com.cyrenia.openapi.uml;

/**
 * A system boundary represents the boundary of a system.
 *
 */
public interface UMLSystemBoundary extends UMLContainer {

} // of UMLSystemBoundary
