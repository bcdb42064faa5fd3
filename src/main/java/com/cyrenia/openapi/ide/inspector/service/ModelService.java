package com.cyrenia.openapi.ide.inspector.service;

/**
 * This service provides the model to be used on the Inspector Tree.
 */
public interface ModelService {

    /**
     * Returns the model to be used on the Inspector Tree.
     * @return The model to be used on the Inspector Tree.
     */
    public Object getModel();

}
