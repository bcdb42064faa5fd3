package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLLinkReferenceEnumeration;

/**
 * A UMLReference is an object owned by a diagram and points to an element
 * (either in that diagram or in another one).
 * It also provides all the graphical information, especially the shape and its
 * capabilities.
 *
 */
public interface UMLReference {

    /**
     * Determine the element referred to.
     *
     * @return The element referred to.
     */
    UMLElement getElement();


    /**
     * Find the diagram containing this reference.
     *
     * @return The diagram containing this reference.
     */
    UMLDiagram getContainingDiagram();

    /**
     * Determine if the element referred to by the reference
     * is imported by the containing diagram.
     *
     * @return Whether the referenced element is imported
     * by the diagram containing the reference.
     */
    boolean isImported();

    /**
     * Determine if the shape is visible.
     *
     * @return Whether the shape is visible.
     */
    boolean isVisible();

    /**
     * Get the outgoing link references of this reference.
     *
     * @return The outgoing link references.
     */
    UMLLinkReferenceEnumeration outgoingLinkReferences();

    /**
     * Get the positions of the shape.
     *
     * @return The positions of the shape.
     */
    UMLPositions getPositions();

} // of UMLReference
