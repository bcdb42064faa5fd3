/*
 * Abstract factory that builds inspector properties, property-set components and property editors
 * from a PropertyMap. One shared instance is held statically: subclasses install it through
 * setInstance, and getInstance returns null until one does.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

public abstract class UIComponentsBuilder {
    public UIComponentsBuilder() {
    }

    public static UIComponentsBuilder getInstance() {
        return ourInstance;
    }

    protected static void setInstance(UIComponentsBuilder builder) {
        ourInstance = builder;
    }

    public abstract IdeInspectorProperty createIdeInspectorProperty(PropertyMap map);

    public abstract IdeInspectorPropertySetComponent createInspectorPropertySet(PropertyMap map);

    public abstract void createPropertyEditor(IdeInspectorProperty ideInspectorProperty, PropertyMap propertyMap);

    private static UIComponentsBuilder ourInstance;
}
