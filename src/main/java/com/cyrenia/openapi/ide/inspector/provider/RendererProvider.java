package com.cyrenia.openapi.ide.inspector.provider;

import com.cyrenia.openapi.ide.inspector.service.RendererService;

/**
 * A renderer provider is used to provide a component to render the value of the inspectable property of the model.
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
public interface RendererProvider {

    /**
     * Returns a renderer service to be used to render value of the inspectable property of the model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a value renderer to be used to render the value of the inspectable property of the model.
     */
    public RendererService getRenderer(Object model, String propertyName);

}
