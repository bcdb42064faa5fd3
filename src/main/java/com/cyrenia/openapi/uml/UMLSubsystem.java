package com.cyrenia.openapi.uml;

/**
 * A subsystem is a package that represents a component at some point in the development cycle.
 *
 */
public interface UMLSubsystem extends UMLContainer {

} // of UMLSubsystem
