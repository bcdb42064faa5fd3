package com.cyrenia.openapi.rwi;

/**
 * Interface RwiMember represents model member.
 */
public interface RwiMember extends RwiElement {

    /**
     * Returns the containing node.
     *
     * @return The node that contains this member directly.
     */
    RwiNode getContainingNode();
}
