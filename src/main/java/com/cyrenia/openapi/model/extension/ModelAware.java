/*
 * Callback for objects that must learn the model they were registered in, which is passed as the
 * only argument.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Model;

public interface ModelAware {
    public void registeredInModel(Model object);
}
