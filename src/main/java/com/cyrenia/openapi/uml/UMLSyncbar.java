package com.cyrenia.openapi.uml;

/**
 * A syncbar represents synchronization.
 *
 */
public interface UMLSyncbar extends UMLState {

} // of UMLSyncbar
