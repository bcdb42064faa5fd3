/*
 * Declares an element holding references that can enumerate them and add one to a target element,
 * with canAddReference as a prior check.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.ReferenceEnumeration;

public interface ReferenceCollection extends Element {
    public ReferenceEnumeration references();

    public boolean canAddReference(Element target);

    public Reference addReference(Element target);
}
