/*
 * Read-side property extension. For a property map and name it declares applicable, it answers
 * PropertyMap's read queries, with the map passed first.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.elements.PropertyMap;
import com.cyrenia.openapi.model.enum_.PropertyEnumeration;

public interface PropertyGetProvider extends PropertyProvider {
    public boolean isPropertyReadable(PropertyMap element, String name);

    public String getPropertyValue(PropertyMap element, String name);

    public Property getProperty(PropertyMap element, String name);

    public boolean hasProperty(PropertyMap element, String name);

    public PropertyEnumeration properties(PropertyMap element);

    public PropertyEnumeration properties(PropertyMap element, String name);

    public boolean hasPropertyValue(PropertyMap element, String name, String value);
}
