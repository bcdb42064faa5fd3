package com.cyrenia.openapi.ide.inspector.provider;

import com.cyrenia.openapi.ide.inspector.service.ComponentService;

/**
 * A Component provider is used to provide a component.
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
public interface ComponentProvider {

    /**
     * Returns the component for the specified model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a component service to be used on the inspector tree.
     */
    public ComponentService getComponent(Object model, String propertyName);

}
