package com.cyrenia.openapi.uml;

/**
 * A signal is a specification of an asynchronous stimulus communicated between two instances.
 *
 */
public interface UMLSignal extends UMLGeneralizableElement {

} // of UMLSignal
