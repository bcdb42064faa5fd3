package com.cyrenia.openapi.ide.inspector.provider;

/**
 * An inspectable property provider allows to expose the property on the inspector tree.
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
public interface InspectablePropertyProvider {

    /**
     * Returns an array of the inspectable property names.
     * @param model the model containing the property with the given name.
     * @return an array of properties to be inspected.
     */
    public String[] getInspectableProperties(Object model);

}
