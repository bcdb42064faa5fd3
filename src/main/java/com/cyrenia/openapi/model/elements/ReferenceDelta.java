/*
 * Describes reference changes as enumerations of new, changed and deleted references, with
 * emptiness and total-update flags. Unlike ModelDelta, it yields Reference objects rather than
 * strings.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.ReferenceEnumeration;

public interface ReferenceDelta {
    public ReferenceEnumeration newReferences();

    public ReferenceEnumeration changedReferences();

    public ReferenceEnumeration deletedReferences();

    public boolean isTotalUpdateRequired();

    public boolean isEmpty();
}
