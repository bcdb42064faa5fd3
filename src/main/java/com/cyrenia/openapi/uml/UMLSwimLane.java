package com.cyrenia.openapi.uml;

/**
 * A container that divides a diagram (usually an activity diagram) into
 * several sections, or swim lanes. Each lane is a container and may contain
 * other elements, such as states and classes.
 *
 */
public interface UMLSwimLane extends UMLContainer {

} // of UMLSwimLane
