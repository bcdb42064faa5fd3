package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLStateEnumeration;

/**
 * Holder for a UML state diagram.
 *
 */
public interface UMLStateDiagram extends UMLDiagram {

    /**
     * Return all states of the diagram, including substates.
     *
     * @return The diagram's states.
     */
    UMLStateEnumeration allStates();

    /**
     * Return whether this diagram is an activity diagram.
     *
     * @return Whether this diagram is an activity diagram.
     */
    boolean isActivity();
} // of UMLStateDiagram
