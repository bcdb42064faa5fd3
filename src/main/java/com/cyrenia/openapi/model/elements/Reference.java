/*
 * Declares a reference as a property map whose parent and target element are given as strings,
 * with a guarded delete.
 */
package com.cyrenia.openapi.model.elements;

public interface Reference extends PropertyMap {
    public String getParent();

    public String getElement();

    public void delete();

    public boolean canDelete();

    public boolean isDeleted();
}
