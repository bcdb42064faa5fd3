package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiLinkReferenceEnumeration;

/**
 * Interface RwiReference represents model element
 * placed on the diagram.
 */
public interface RwiReference extends RwiPropertyMap {

    /**
     * Returns element, which this referece links to.
     *
     * @return RwiElement
     * @see com.cyrenia.openapi.rwi.RwiElement
     */
    RwiElement getElement();

    /**
     * Returns diagram containing this reference.
     *
     * @return RwiDiagram
     * @see com.cyrenia.openapi.rwi.RwiDiagram
     */
    RwiDiagram getContainingDiagram();

    /**
     * Returns true if reference is imported, otherwise false.
     *
     * @return <code>true</code> if reference is imported.
     */
    boolean isImported();

    /**
     * Makes the reference visible or invisible.
     *
     * @param value The value determines whether reference is visible or invisible.
     */
    void setVisible(boolean value);

    /**
     * Returns true if reference is visible, otherwise false.
     *
     * @return <code>true</code> if reference is visible.
     */
    boolean isVisible();

    /**
     * Returns position.
     *
     * @return RwiPositions
     * @see com.cyrenia.openapi.rwi.RwiPositions
     */
    RwiPositions getPositions();

    /**
     * Diagram-level counterpart of RwiElement.outgoingLinks. Each item is a RwiLinkReference,
     * which carries link positions and the source and destination references.
     */
    RwiLinkReferenceEnumeration outgoingLinkReferences();

    /**
     * Deletes the current reference.
     */
    void delete();
 
    /**
     * Checks whether the current reference can be deleted.
     *
     * @return <CODE>true</CODE> if the current reference can be deleted, otherwise <CODE>false</CODE>.
     */
    boolean canDelete();
}
