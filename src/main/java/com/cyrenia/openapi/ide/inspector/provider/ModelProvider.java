package com.cyrenia.openapi.ide.inspector.provider;

import com.cyrenia.openapi.ide.inspector.service.ModelService;

/**
 * A model provider is used to provide serviceable model for the specified model.
 *
 * @see com.cyrenia.openapi.ide.inspector.service.ComponentService
 * @see com.cyrenia.openapi.ide.inspector.provider.LoaderProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.SaverProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.ModelProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.VisibilityProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.InspectablePropertyProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.ActionProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.EditorProvider
 * @see com.cyrenia.openapi.ide.inspector.provider.RendererProvider
 */
public interface ModelProvider {

    /**
     * Returns the serviceable model for the specified model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a serviceable model for the specified model.
     */
    public ModelService getModel(Object model, String propertyName);

}
