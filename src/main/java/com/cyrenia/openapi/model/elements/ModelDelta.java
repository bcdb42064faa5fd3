/*
 * Describes a batch of model changes as string enumerations of new, deleted and changed nodes,
 * links and reference collections. It also flags whether the delta is empty and whether a total
 * update is required.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.StringEnumeration;

public interface ModelDelta {
    public StringEnumeration newNodes();

    public StringEnumeration newLinks();

    public StringEnumeration deletedNodes();

    public StringEnumeration deletedLinks();

    public StringEnumeration changedNodes();

    public StringEnumeration changedLinks();

    public boolean isEmpty();

    public boolean isTotalUpdateRequired();

    public StringEnumeration newReferenceCollections();

    public StringEnumeration deletedReferenceCollections();

    public StringEnumeration changedReferenceCollections();

}
