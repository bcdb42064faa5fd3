package com.cyrenia.openapi.ide.inspector.provider;

import javax.swing.JMenuItem;

/**
 * An action provider allows to add the items on the shortcut menu.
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
public interface ActionProvider {

    /**
     * Returns an array of menu items to be added to the shortcut menu for the inspectable property.
     * @param model the model containing the property with the given name.
     * @param propertyName the inspectable property that the value corresponds to.
     * @return an array of menu items, which should be added to the shortcut menu.
     */
    public JMenuItem[] getActions(Object model, String propertyName);

    /**
     * Returns an array of the menu items to be added to the shortcut menu of the component itself.
     * @param propertyName the inspectable property that the return service corresponds to.
     * @return an array of menu items, which should be added to the shortcut menu.
     */
    public JMenuItem[] getComponentActions(String propertyName);

}
