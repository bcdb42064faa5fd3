/*
 * Extension that supplies the children of an entity as a string enumeration, for entities it
 * declares applicable.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Entity;
import com.cyrenia.openapi.model.enum_.StringEnumeration;

public interface ChildrenProvider extends Provider {
    public boolean isApplicable(Entity container);

    public StringEnumeration children(Entity container);
}
