/*
 * Declares the common surface of model elements: a property map with a unique name and a parent
 * entity, plus copy, cut and delete operations, each with a can-query.
 */
package com.cyrenia.openapi.model.elements;

public interface Element extends PropertyMap {
    public String getUniqueName();

    public Entity getParent();

    public void resetParent();

    public Element copy();

    public boolean canCopy();

    public Element cut();

    public boolean canCut();

    public void delete();

    public boolean canDelete();

    public boolean isDeleted();
}
