/*
 * Declares a model's registry of providers. It is also a factory for property maps, built empty,
 * from a Map or from a Property array, and for references built from two strings. It also takes a
 * contentsChanged notification.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.elements.PropertyMap;
import com.cyrenia.openapi.model.elements.Reference;

import java.util.Enumeration;
import java.util.Map;

public interface ExtensionManager {
    /**
     * Returns a raw Enumeration, so callers must cast each provider to the subtype they need.
     */
    public Enumeration providers();

    public PropertyMap createPropertyMap();

    public Reference createReference(String reference, String value);

    public void contentsChanged();

    public PropertyMap createPropertyMap(Map properties);

    public PropertyMap createPropertyMap(Property[] properties);
}
