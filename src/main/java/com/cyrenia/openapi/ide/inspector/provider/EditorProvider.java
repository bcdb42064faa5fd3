package com.cyrenia.openapi.ide.inspector.provider;

import com.cyrenia.openapi.ide.inspector.service.EditorService;

/**
 * An editor provider is used to provide an editor service to edit the value of the inspectable property of the model.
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
public interface EditorProvider {

    /**
     * Returns the editor service for editing the value of the inspectable property of the model.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a value editor to be used for editing the value of the inspectable property of the model.
     */
    public EditorService getEditor(Object model, String propertyName);

    /**
     * Returns the editor to be used when the values of the inspectable property are in conflict.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return a conflict editor service to be used for editing the value of the inspectable property of the model.
     */
    public EditorService getConflictEditor(Object model, String propertyName);

}
