/*
 * Callback through which model change events reach code registered with a model's listener
 * methods.
 */
package com.cyrenia.openapi.model.elements;

import java.util.EventListener;

public interface ModelChangeListener extends EventListener {
    public void modelChanged(ModelChangeEvent ev);
}
