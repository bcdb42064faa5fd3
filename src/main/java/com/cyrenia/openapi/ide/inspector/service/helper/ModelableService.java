package com.cyrenia.openapi.ide.inspector.service.helper;

/**
 * For services that receive their model through setModel instead of per call.
 */
public interface ModelableService {

    /**
     * Sets the model for the service.
     * @param rwiModel a model to be set.
     */
    public void setModel(Object rwiModel);

}
