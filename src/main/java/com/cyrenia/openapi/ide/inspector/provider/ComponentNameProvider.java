package com.cyrenia.openapi.ide.inspector.provider;

/**
 * A component name provider is used to provide a component name of the component that is a value of the inspectable property of the model.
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
public interface ComponentNameProvider {

    /**
     * Returns a component name that should be associated with the component returned by ComponentProvider for the specified model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the value corresponds to.
     * @return a component name to be used on the inspector tree.
     */
    public String getComponentName(Object model, String propertyName);

}
