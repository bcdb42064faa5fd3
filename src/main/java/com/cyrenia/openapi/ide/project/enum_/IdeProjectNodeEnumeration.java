package com.cyrenia.openapi.ide.project.enum_;

import com.cyrenia.openapi.ide.project.IdeProjectNode;

import java.util.Enumeration;

/**
 * Enumeration of IdeProjectNode objects.
 * @see com.cyrenia.openapi.ide.project.IdeProjectNode
 */
public interface IdeProjectNodeEnumeration extends Enumeration {

    /**
     * Returns the next element of this enumeration if this enumeration
     * object has at least one more element to provide.
     */
    public IdeProjectNode nextIdeProjectNode();

}
