/*
 * Declares the root entity of a model tree, which resolves elements by qualified name, exposes its
 * extension manager and keeps change listeners.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.extension.ExtensionManager;

/**
 * A Model represents a model tree.
 */
public interface Model extends Entity {
    public Element findElement(String qualifiedName);

    public ExtensionManager getExtensionManager();

    public void addModelChangeListener(ModelChangeListener listener);

    public void removeModelChangeListener(ModelChangeListener listener);
}
