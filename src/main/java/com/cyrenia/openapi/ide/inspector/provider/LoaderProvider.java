package com.cyrenia.openapi.ide.inspector.provider;

import com.cyrenia.openapi.ide.inspector.service.LoaderService;

/**
 * A loader provider is used to provide a loading mechanism to obtain the value of the inspectable property of the model.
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
public interface LoaderProvider {

    /**
     * Returns a loader service to be used to load value of the inspectable property of the model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a loader service to be used to load the value of the inspectable property of the model.
     */
    public LoaderService getLoader(Object model, String propertyName);

}
