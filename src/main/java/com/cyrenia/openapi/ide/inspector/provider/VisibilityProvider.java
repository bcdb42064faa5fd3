package com.cyrenia.openapi.ide.inspector.provider;

/**
 * A visibility provider is used to provide an ability to hide or show property on the inspector tree.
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
public interface VisibilityProvider {

    /**
     * Returns whether the property should be visible or not.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the value corresponds to.
     * @return if it returns false property is hidden on the inspector tree.
     */
    public boolean isVisible(Object model, String propertyName);

}
