/*
 * Gives ChildrenProvider and UniqueNameProvider implementers fixed defaults for naming and
 * deletion, leaving only the isApplicable checks, children and isDeleted abstract for subclasses
 * to supply.
 */
package com.cyrenia.openapi.model.util;

import com.cyrenia.openapi.model.elements.Entity;
import com.cyrenia.openapi.model.elements.PropertyMap;
import com.cyrenia.openapi.model.enum_.StringEnumeration;
import com.cyrenia.openapi.model.extension.ChildrenProvider;
import com.cyrenia.openapi.model.extension.UniqueNameProvider;

/**
 *
 * Provides an empty implementation of the {@link ChildrenProvider}
 *  interface.
 *
 * @see com.cyrenia.openapi.model.extension.ChildrenProvider
 */
public abstract class ChildrenProviderAdapter implements ChildrenProvider, UniqueNameProvider {
    public abstract boolean isApplicable(Entity entity);

    public abstract StringEnumeration children(Entity parent);

    public abstract boolean isApplicable(String stereotype);

    /**
     * Answers false for every parent and type, which matches createUniqueName below returning
     * null.
     */
    public boolean canCreateUniqueName(Entity parent, String type) {
        return false;
    }

    public String createUniqueName(Entity parent, String type) {
        return null;
    }

    public abstract boolean isApplicable(PropertyMap propertyMap);

    public abstract boolean isDeleted(PropertyMap propertyMap);

    /**
     * Reports nothing as deletable, and delete below does nothing, so enabling deletion means
     * overriding both.
     */
    public boolean canDelete(PropertyMap object) {
        return false;
    }

    public void delete(PropertyMap object) {
    }

}
