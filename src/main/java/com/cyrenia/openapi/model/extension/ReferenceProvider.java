/*
 * Extension backing ReferenceCollection for applicable collections: it enumerates and adds
 * references. It also records reference changes between startSavingChanges, which returns a delta,
 * and finishSavingChanges, which takes that delta back.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Reference;
import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.elements.ReferenceDelta;
import com.cyrenia.openapi.model.enum_.ReferenceEnumeration;

public interface ReferenceProvider extends Provider {
    public boolean isApplicable(ReferenceCollection collection);

    public ReferenceEnumeration references(ReferenceCollection collection);

    /**
     * Also receives a Reference alongside the target, which ReferenceCollection.addReference does
     * not take.
     */
    public Reference addReference(ReferenceCollection collection, Reference reference, Element target);

    public boolean canAddReference(ReferenceCollection collection, Element target);

    public ReferenceDelta startSavingChanges(ReferenceCollection collection);

    public void finishSavingChanges(ReferenceDelta delta);
}
