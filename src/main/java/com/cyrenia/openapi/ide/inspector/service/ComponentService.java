package com.cyrenia.openapi.ide.inspector.service;

import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.util.UIComponentService;

/**
 * This service exposes the component and its fields and sub-components on the inspector tree.
 */
public interface ComponentService extends UIComponentService {

    /**
     * Adds the specified inspectable property to the component.
     * @param field the field to be added to the component.
     * @return the field added.
     */
    public IdeInspectorProperty addField(IdeInspectorProperty field);

    /**
     * Removes field with the specified name from the component.
     * @param name the field name to be removed from the component.
     */
    public void removeField(String name);

    /**
     * Adds the specified component to the compound component.
     * @param component the component to be added to the component.
     * @return the component added.
     */
    public IdeInspectorComponent addComponent(IdeInspectorComponent component);

    /**
     * Removes component with the specified name from the compound component.
     * @param name the component name to be removed from the compound component.
     */
    public void removeComponent(String name);

    /**
     * Rebuilds compound component.
     */
    public void rebuild();

    /**
     * Updates the component using model data.
     */
    public void updateUI();

    /**
     * Updates the component silently.
     */
    public void update();

    /**
     * Returns component name.
     * @return component name.
     */
    public String getName();

}
