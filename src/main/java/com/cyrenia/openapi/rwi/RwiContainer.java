package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiElementEnumeration;

/**
 * Interface RwiContainer is a common ancestor of RwiNode and RwiPackage.
 */
public interface RwiContainer extends RwiElement {

    /**
     * Returns the containing package.
     *
     * @return The containing package that contains this container somewhere on any level.
     */
    RwiPackage getContainingPackage();

    /**
     * Returns enumeration of contained elements.
     * These elements can be either nodes or packages.
     *
     * @return RwiElementEnumeration of contained elements.
     * @see com.cyrenia.openapi.rwi.enum_.RwiElementEnumeration
     */
    RwiElementEnumeration elements();

    /**
     * Pastes the element.
     *
     * @param elem      The element to be pasted.
     * @param position  The node or the diagram to paste the element into, or <CODE>null</CODE>.
     * @param recursive If <CODE>true</CODE> the operation is recursive.
     * @return The pasted element.
     */
    RwiElement paste(RwiElement elem, RwiElement position, boolean recursive);

    /**
     * Checks whether the element can be pasted or not.
     *
     * @param elem      The element to be pasted.
     * @param position  The node or the diagram to paste the element into, or <CODE>null</CODE>.
     * @param recursive If <CODE>true</CODE> the operation is recursive.
     * @return <CODE>true</CODE> if the element can be pasted, otherwise <CODE>false</CODE>.
     */
    boolean canPaste(RwiElement elem, RwiElement position, boolean recursive);
}
