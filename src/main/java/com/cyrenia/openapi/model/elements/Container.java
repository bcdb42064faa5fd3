/*
 * Declares how an entity exposes and grows its children: typed enumerations over all children,
 * child nodes, child links and child reference collections, plus create and paste operations. Each
 * operation is paired with a can-query that takes matching arguments, which a caller may check
 * before acting.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.ElementEnumeration;
import com.cyrenia.openapi.model.enum_.EntityEnumeration;
import com.cyrenia.openapi.model.enum_.ReferenceCollectionEnumeration;

public interface Container {
    public ElementEnumeration children();

    public EntityEnumeration childNodes();

    public EntityEnumeration childLinks();

    public ReferenceCollectionEnumeration childReferenceCollections();

    public Entity createChildNode(String name);

    public Entity createChildLink(String name);

    public boolean canCreateChildNode(String name);

    public boolean canCreateChildLink(String name);

    public Element paste(Element element);

    /**
     * This anchored paste form takes an anchor element and an into flag, and the three-argument
     * canPaste takes the same inputs.
     */
    public Element paste(Element element, Element anchor, boolean into);

    public boolean canPaste(Element element);

    public boolean canPaste(Element element, Element anchor, boolean into);

    public ReferenceCollection createChildReferenceCollection(String name);

    public boolean canCreateChildReferenceCollection(String referenceKind);
}
